/*
 * start() runs the subclass's run() on one static cached thread pool shared by all tasks, which
 * reuses idle threads.
 */
package me.welrenor.spcharedittool.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务：start() 交给线程池执行 run()
 */
public abstract class ThreadTaskObject implements Runnable {
    private static final ExecutorService pool = Executors.newCachedThreadPool();

    public void start() {
        pool.execute(this);
    }
}
