// Stands in for Play Core's obfuscated completeUpdate request (Play Core is not served here): with no
// store to ask, running it only completes its task source.
package com.google.android.play.core.appupdate;

public final class p implements Runnable {
    private final com.google.android.play.core.tasks.p<Void> source;

    public p(Object service, com.google.android.play.core.tasks.p<Void> source,
            com.google.android.play.core.tasks.p<Void> result, String packageName) {
        this.source = source;
    }

    @Override
    public void run() {
        source.complete = true;
    }
}
