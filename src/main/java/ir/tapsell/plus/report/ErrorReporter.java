/*
 * Writes each error report to the error log as one line of type, package name and message.
 */
package ir.tapsell.plus.report;

import android.content.Context;

import ir.tapsell.plus.Log;

/**
 * Reports an error of the library, tagged with its kind, for example PLUS_SHOW_ERROR. With no
 * report server here, the report goes to the log.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Context context, String message, String type) {
        // A null context prints ? in place of the package name, so a report works without a
        // context.
        Log.error("ErrorReporter", type + " in " + (context == null ? "?" : context.getPackageName()) + ": " + message);
    }
}
