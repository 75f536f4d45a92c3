// Stands in for Play Core's obfuscated TaskCompletionSource (Play Core is not served here).
package com.google.android.play.core.tasks;

public final class p<T> {
    public boolean complete;
}
