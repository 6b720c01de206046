package com.google.android.gms.cl.data.process;

/**
 * A running app with its CPU times (in clock ticks).
 */
public class ProcessInfo {

    private String process_Name;
    private String process_PackgeName;
    private int process_id;
    /**
     * Both times are in the same clock ticks, so they divide directly: 50 of 1000 ticks is 5 %.
     */
    private long totalCpuTime;
    private long appCpuTime;

    public void setProcess_Name(String process_Name) {
        this.process_Name = process_Name;
    }

    public String getProcess_PackgeName() {
        return process_PackgeName;
    }

    public void setProcess_PackgeName(String process_PackgeName) {
        this.process_PackgeName = process_PackgeName;
    }

    public void setProcess_id(int process_id) {
        this.process_id = process_id;
    }

    public void setTotalCpuTime(long totalCpuTime) {
        this.totalCpuTime = totalCpuTime;
    }

    public long getAppCpuTime() {
        return appCpuTime;
    }

    public void setAppCpuTime(long appCpuTime) {
        this.appCpuTime = appCpuTime;
    }
}
