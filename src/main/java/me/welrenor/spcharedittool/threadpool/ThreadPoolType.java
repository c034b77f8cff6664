/*
 * Lists the kinds of thread pool a caller can ask for; each constant has its own description.
 */
package me.welrenor.spcharedittool.threadpool;

public enum ThreadPoolType {
    /**
     * 创建一个可缓存线程池
     */
    CACHED,
    /**
     * 创建一个固定大小的线程池
     */
    FIXED,
    /**
     * 创建一个定长线程池，支持定时及周期性任务执行
     */
    SCHEDULED,
    /**
     * 创建一个单线程化的线程池,它只会用唯一的工作线程来执行任务
     */
    SINGLE,
    /**
     * 创建一个自定义线程池
     */
    CUSTOM
}
