// Stands in for Play Core's InstallException (obfuscated a; Play Core is not served here).
package com.google.android.play.core.install;

public class a extends RuntimeException {
    public final int errorCode;

    public a(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
