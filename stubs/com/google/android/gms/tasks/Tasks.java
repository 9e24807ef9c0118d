// Stand-in for Google Play services' Tasks helpers.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result);
    }

    /**
     * The stand-in's tasks are finished when made, so this returns at once.
     */
    public static <T> T await(Task<T> task) {
        // Google's await throws on the main thread.
        return task.result;
    }
}
