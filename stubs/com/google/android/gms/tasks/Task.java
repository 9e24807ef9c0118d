// Stand-in for Google Play services' Task: an already finished result.
package com.google.android.gms.tasks;

public final class Task<T> {
    final T result;

    Task(T result) {
        this.result = result;
    }
}
