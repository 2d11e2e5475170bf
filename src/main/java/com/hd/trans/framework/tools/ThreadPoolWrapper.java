/*
 * Runs tasks on two executors held by one shared instance. The general work pool has a fixed size
 * equal to the processor count, but at least 2. The download pool is cached and grows as needed.
 * Both create daemon threads named with a counter per pool.
 */
package com.hd.trans.framework.tools;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** The SDK's background threads: one pool for work, one for downloads and network probes. */
public final class ThreadPoolWrapper {
    private static final ThreadPoolWrapper INSTANCE = new ThreadPoolWrapper();

    /**
     * With 8 processors this gives 8 threads and with 1 it gives 2. Extra tasks wait in the pool's
     * queue.
     */
    private final ExecutorService work = Executors.newFixedThreadPool(
            Math.max(2, Runtime.getRuntime().availableProcessors()), factory("hd-trans-work"));
    /**
     * Starts a new thread whenever no idle one is free and reuses idle threads, so many downloads
     * at once mean many threads.
     */
    private final ExecutorService download = Executors.newCachedThreadPool(factory("hd-trans-download"));

    private ThreadPoolWrapper() {
    }

    public static ThreadPoolWrapper getInstance() {
        return INSTANCE;
    }

    public void excuseThread(Runnable runnable) {
        work.execute(runnable);
    }

    public void excuseDownloadThread(Runnable runnable) {
        download.execute(runnable);
    }

    private static ThreadFactory factory(String name) {
        AtomicInteger n = new AtomicInteger();
        return r -> {
            Thread t = new Thread(r, name + "-" + n.incrementAndGet());
            // Daemon threads don't keep the JVM running after the other threads have ended.
            t.setDaemon(true);
            return t;
        };
    }
}
