package com.google.android.gms.cl.clean;

import com.google.android.gms.cl.data.AbstractJunkInfo;

import java.util.ConcurrentModificationException;
import java.util.List;

/**
 * Collects progress from five scan tasks and calls onAllFinish once all have reported FINISH.
 */
public abstract class JunkSearchListener {

    public static final int PROCESS = 1;
    public static final int FINISH = 100;
    // 总共要扫描的任务数
    private static final int TASK_COUNT = 5;
    /**
     * Never reset, so one listener instance serves a single scan.
     */
    private int count = TASK_COUNT;

    public void searchAppCacheUpdate(int progress, List<AbstractJunkInfo> junkInfoList) {
        onSearchAppCacheUpdate(progress, junkInfoList);
        checkIfFinish(progress);
    }

    public  void searchAdCacheUpdate(int progress, List<AbstractJunkInfo> junkInfoList) {
        onSearchAdCacheUpdate(progress, junkInfoList);
        checkIfFinish(progress);
    }

    public  void searchResidualJunkUpdate(int progress, List<AbstractJunkInfo> junkInfoList) {
        onSearchResidualJunkUpdate(progress, junkInfoList);
        checkIfFinish(progress);
    }

    public  void searchObsoleteApksUpdate(int progress, List<AbstractJunkInfo> junkInfoList) {
        onSearchObsoleteApksUpdate(progress, junkInfoList);
        checkIfFinish(progress);
    }

    /**
     * 搜索内存垃圾
     */
    public  void searchMemoryCacheUpdate(int progress, List<AbstractJunkInfo> junkInfoList) {
        onSearchMemoryCacheUpdate(progress, junkInfoList);
        checkIfFinish(progress);
    }

    /**
     * 当某一项job结束后调用该方法判断所有的job是否都已结束
     */
    protected void checkIfFinish(int progress) {
        // Each task must report progress of FINISH or more exactly once. A duplicate report counts
        // again, and once count reaches zero every further finishing report calls onAllFinish
        // again.
        if (progress >= FINISH) {
            count--;
            if (count <= 0) {
                onAllFinish();
            }
        }
    }
    /**
     * 所有job的处理
     */
    protected abstract void onAllFinish();

    protected abstract void onSearchAppCacheUpdate(int progress, List<AbstractJunkInfo> junkInfoList);

    protected abstract void onSearchAdCacheUpdate(int progress, List<AbstractJunkInfo> junkInfoList);

    protected abstract void onSearchObsoleteApksUpdate(int progress, List<AbstractJunkInfo> junkInfoList);

    protected abstract void onSearchResidualJunkUpdate(int progress, List<AbstractJunkInfo> junkInfoList);

    protected abstract void onSearchMemoryCacheUpdate(int progress, List<AbstractJunkInfo> junkInfoList);

    public abstract void onSearchPath(String path);

    /**
     * @return 当前列表中全部垃圾的大小
     */
    protected long getTotalSize(List<AbstractJunkInfo> junkInfoList) {
        long totalSize = 0;
        try {
            for (AbstractJunkInfo AbstractJunkInfo : junkInfoList) {
                totalSize = totalSize + AbstractJunkInfo.getFileSize();
            }
        } catch (ConcurrentModificationException ex) {
            // 列表被其他线程修改时，返回已累计的大小
        }
        return totalSize;
    }
}
