// Stands in for Play Core's obfuscated task (Play Core is not served here): g sets its failure.
package com.google.android.play.core.tasks;

public final class t<T> {
    public Exception exception;

    public void g(Exception e) {
        exception = e;
    }
}
