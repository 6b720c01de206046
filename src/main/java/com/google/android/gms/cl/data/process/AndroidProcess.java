package com.google.android.gms.cl.data.process;

/**
 * A running process: its pid and name. A name such as "com.example:remote" belongs to the
 * package "com.example".
 */
public class AndroidProcess {

    private final int pid;
    private final String name;

    public AndroidProcess(int pid, String name) {
        this.pid = pid;
        this.name = name;
    }

    public int getPid() {
        return pid;
    }

    public String getPackageName() {
        // Keeps only the text before the first colon. A name with no colon comes back whole.
        return name.split(":")[0];
    }
}
