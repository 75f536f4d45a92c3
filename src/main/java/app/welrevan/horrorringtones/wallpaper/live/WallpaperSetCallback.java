/*
 * Finishes a download either by installing its file as the live wallpaper source or by reporting
 * failure. A null file shows the failure toast. Otherwise the path goes into the shared
 * preferences named by LiveWallpaperEngine, the current wallpaper is cleared, and the system live
 * wallpaper chooser is started for MovieLiveWallpaperService. Both branches end by calling a() on
 * the hud held by DownloadHelperCallback.
 */
package app.welrevan.horrorringtones.wallpaper.live;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.solbeno.live.LiveWallpaperEngine;
import app.solbeno.live.MovieLiveWallpaperService;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class WallpaperSetCallback extends Lambda<Unit> implements Function1<File, Unit> {
    public WallpaperSetCallback(DownloadHelperCallback downloadHelperCallback) {
        // Arity 1 for the Lambda base, matching the single File parameter.
        super(1);
        this.downloadHelperCallback = downloadHelperCallback;
    }

    @Override
    public Unit invoke(File file) {
        try {
            if (file == null) {
                Toast.makeText(this.downloadHelperCallback.setAsClickListener.activity, "Fail to load! Please try again!", Toast.LENGTH_LONG).show();
            } else {
                Activity activity = this.downloadHelperCallback.setAsClickListener.activity;
                if (activity != null) {
                    // Mode 0 keeps the preferences private to the app; each null check below
                    // simply skips the write.
                    SharedPreferences sharedPreferences = activity.getSharedPreferences(LiveWallpaperEngine.PREFS_NAME, 0);
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        if (edit != null) {
                            // The path is written before clear() and the chooser intent; apply
                            // updates memory at once and writes to disk in the background.
                            SharedPreferences.Editor putString = edit.putString(LiveWallpaperEngine.PATH_KEY, file.getPath());
                            if (putString != null) {
                                putString.apply();
                            }
                        }
                    }
                }
                // clear() can throw the checked IOException, which the surrounding try rethrows
                // unchanged through sneakyThrow.
                WallpaperManager.getInstance(this.downloadHelperCallback.setAsClickListener.activity).clear();
                SetAsClickListener listener = this.downloadHelperCallback.setAsClickListener;
                FragmentActivity starter = listener.previewer;
                LPreviewerActivity context = listener.activity;
                Intrinsics.checkNotNullParameter(context, "context");
                Intent intent = new Intent();
                intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                Intrinsics.checkNotNullExpressionValue(intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(context, MovieLiveWallpaperService.class)), "liveWallpaperIntent.putE\u2026s.java)\n                )");
                // The intent was filled in place, so only the putExtra result was null-checked
                // above; 1991 is the request code sent with it.
                starter.startActivityForResult(intent, 1991);
            }
            // Skipped if anything above throws.
            this.downloadHelperCallback.progressHud.a();
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final DownloadHelperCallback downloadHelperCallback;
}
