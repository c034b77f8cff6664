/*
 * Owns two single-thread executors, so connection tasks and other tasks each run one at a time in
 * submission order; destroy interrupts running tasks and discards queued ones.
 */
package me.welrenor.spcharedittool.imcore;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池：boss负责连接/重连，work负责心跳等任务
 */
public class ExecutorServiceFactory {

    private final ExecutorService bossPool = Executors.newSingleThreadExecutor();
    private final ExecutorService workPool = Executors.newSingleThreadExecutor();

    public void execBossTask(Runnable r) {
        bossPool.execute(r);
    }

    public void execWorkTask(Runnable r) {
        workPool.execute(r);
    }

    public void destroy() {
        bossPool.shutdownNow();
        workPool.shutdownNow();
    }
}
