// Stands in for com.arthenica:ffmpeg-kit (retired; not served here): a command's exit code
// (a = value; 0 is success).
package com.arthenica.ffmpegkit;

public final class ReturnCode {
    public final int a;

    public ReturnCode(int value) {
        a = value;
    }
}
