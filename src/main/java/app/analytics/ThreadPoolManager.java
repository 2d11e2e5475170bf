/*
 * Lazily created singleton whose constructor fills the static cachedExecutor, which adds threads
 * as needed, and fixedExecutor, capped at 10 threads. Both fields stay null until getInstance has
 * run once, so callers must call it before using either executor.
 */
package app.analytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
    public static ThreadPoolManager instance = null;
    public static ExecutorService cachedExecutor;
    public static ExecutorService fixedExecutor;

    public ThreadPoolManager() {
        // 初始化缓存线程池
        cachedExecutor = Executors.newCachedThreadPool();
        fixedExecutor = Executors.newFixedThreadPool(10);
        // 初始化ThreadPoolExecutor
        new ThreadPoolExecutor(6, 6,
                0, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>());
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }
}
