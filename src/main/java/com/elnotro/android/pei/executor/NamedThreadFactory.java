/*
 * Names threads android_0, android_1 and onward in creation order, counting separately for each
 * factory instance.
 */
package com.elnotro.android.pei.executor;

import java.util.concurrent.ThreadFactory;

class NamedThreadFactory implements ThreadFactory {
    private int threadCount = 0;

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "android_" + threadCount++);
    }
}
