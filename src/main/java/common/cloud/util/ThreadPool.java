/*
 * Hands Runnables to one shared cached pool: an idle thread is reused, and otherwise a new one is
 * created, with no upper bound on their number.
 */
package common.cloud.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background work off the UI thread, on daemon threads so they never hold the process.
 */
public final class ThreadPool {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        // Every thread gets the same name, so all of them appear as ThreadPool in logs and thread
        // dumps.
        Thread t = new Thread(r, "ThreadPool");
        t.setDaemon(true);
        return t;
    });

    private ThreadPool() {
    }

    public static void execute(Runnable task) {
        POOL.execute(task);
    }
}
