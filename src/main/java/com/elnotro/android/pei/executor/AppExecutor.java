/*
 * Singleton-scoped Executor that hands work to a ThreadPoolExecutor whose threads are named by
 * NamedThreadFactory; tasks wait in an unbounded FIFO queue while the core threads are busy.
 */
package com.elnotro.android.pei.executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Provide a thread pool.
 */
@Singleton
public class AppExecutor implements Executor {
    private static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;

    private final BlockingQueue<Runnable> workQueue;
    private final ThreadFactory threadFactory;
    private final ThreadPoolExecutor threadPool;

    @Inject
    public AppExecutor() {
        this.workQueue = new LinkedBlockingQueue<Runnable>();
        this.threadFactory = new NamedThreadFactory();
        // Keeps 3 core threads, allows at most 5, and lets threads above the core count end after
        // 10 idle seconds.
        this.threadPool = new ThreadPoolExecutor(3, 5, 10, KEEP_ALIVE_UNIT, workQueue, threadFactory);
    }

    @Override
    public void execute(Runnable runnable) {
        // Rejecting null here gives a clear IllegalArgumentException message before the pool is
        // reached.
        if (runnable == null) {
            throw new IllegalArgumentException("Runnable to execute cannot be null");
        }
        this.threadPool.execute(runnable);
    }
}
