// Stands in for com.arthenica:ffmpeg-kit (retired; not served here): one FFmpeg command and its
// outcome. Only the members the code calls, under the names it calls them by (i = returnCode).
package com.arthenica.ffmpegkit;

public final class FFmpegSession {
    final String[] arguments;
    /** The outcome, set when FFmpegKitConfig.b has run the command; null before. */
    public volatile ReturnCode i;

    private FFmpegSession(String[] arguments) {
        this.arguments = arguments;
    }

    public static FFmpegSession create(String[] arguments) {
        return new FFmpegSession(arguments);
    }
}
