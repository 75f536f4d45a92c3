// Stands in for com.arthenica:ffmpeg-kit (retired; not served here). No FFmpeg is linked: b (the
// library's ffmpegExecute) runs a command plainly, by copying the "-i" input (an http(s) URL or a
// file) byte for byte to the output path, the command's last argument. That is what a "-codec copy"
// remux into the same container comes to; other conversions are not done.
package com.arthenica.ffmpegkit;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public final class FFmpegKitConfig {
    private FFmpegKitConfig() {
    }

    /** Runs the session's command on the calling thread; its return code is 0, or 1 on failure. */
    public static void b(FFmpegSession session) {
        String[] args = session.arguments;
        String input = null;
        // With several -i options only the last one is copied and the others are ignored, whereas
        // FFmpeg reads every input.
        for (int k = 0; k + 1 < args.length; k++) {
            if ("-i".equals(args[k])) input = args[k + 1];
        }
        String output = args.length > 0 ? args[args.length - 1] : null;
        int code = 1;
        if (input != null && output != null && !output.equals(input)) {
            try (InputStream in = open(input); OutputStream out = new FileOutputStream(output)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                code = 0;
            } catch (Exception e) {
                code = 1;
            }
        }
        session.i = new ReturnCode(code);
    }

    private static InputStream open(String input) throws Exception {
        if (input.startsWith("http://") || input.startsWith("https://")) return new URL(input).openStream();
        return new FileInputStream(input.startsWith("file:") ? new File(new URL(input).toURI()) : new File(input));
    }
}
