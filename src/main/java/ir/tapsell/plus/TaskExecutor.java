/*
 * Sends runnables either to the main looper or to one shared background thread, which keeps
 * UI-bound ad calls apart from blocking work.
 */
package ir.tapsell.plus;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the library's work on the main thread or on one background thread.
 */
public final class TaskExecutor {
    /**
     * With a single thread, tasks run one after another, so one slow task delays every later one.
     */
    private static final ExecutorService background = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "TapsellPlus");
        // A daemon thread does not keep the JVM alive when it exits.
        thread.setDaemon(true);
        return thread;
    });

    private TaskExecutor() {
    }

    /**
     * Runs at once when called on the main thread, else posts to it.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            postOnMainThread(runnable);
        }
    }

    /**
     * Always posts, so the runnable runs after the current main-thread work.
     */
    public static void postOnMainThread(Runnable runnable) {
        // A new Handler is made on every call. It is bound to the main looper, and posting needs
        // nothing more.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Runs off the main thread, in the order given.
     */
    public static void execute(Runnable runnable) {
        background.execute(runnable);
    }
}
