/*
 * Receives a Bitmap from Glide, sets it as the device wallpaper, and reports the outcome through
 * the progress HUD. Landscape images are first center-cropped to a square, and on API 24 and later
 * the action id picks the home or the lock screen. Success and failure each post a HideHudRunnable
 * 300 ms later, with 0 on success and 1 on failure.
 */
package app.solbeno.cat;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.scarysoundeffects.welrevan.R;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.thecore.MainHandlerProvider;
import com.kaopiz.kprogresshud.KProgressHUD;

public final class WallpaperTarget extends CustomTarget<Bitmap> {

    public final KProgressHUD hud;
    public final FragmentActivity activity;
    public final int action;

    public WallpaperTarget(@NonNull final KProgressHUD hud, final FragmentActivity activity, final int action) {
        this.hud = hud;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        try {
            Bitmap b = resource;
            // Only landscape images are cropped: for 1920x1080, minSize is 1080 and
            // extractThumbnail takes the centre 1080x1080. Portrait and square bitmaps pass
            // through unchanged.
            if (b.getWidth() > b.getHeight()) {
                int minSize = b.getHeight() > b.getWidth() ? b.getWidth() : b.getHeight();
                b = ThumbnailUtils.extractThumbnail(b, minSize, minSize);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Flag 2 is WallpaperManager.FLAG_LOCK and 1 is FLAG_SYSTEM; older releases offer
                // no such choice and set the home wallpaper.
                WallpaperManager.getInstance(activity).setBitmap(b, null, true, action == R.id.action_as_lock ? 2 : 1);
            } else {
                WallpaperManager.getInstance(activity).setBitmap(b);
            }

            KProgressHUD hud = this.hud;
            hud.c("DONE");

            MainHandlerProvider.get().postDelayed(new HideHudRunnable(hud, 0), 300);
        } catch (Throwable thrown) {
            // setBitmap can throw IOException, which this Glide callback cannot declare, so it is
            // rethrown unchecked.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        KProgressHUD hud = this.hud;
        hud.c("Error");

        MainHandlerProvider.get().postDelayed(new HideHudRunnable(hud, 1), 300);
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
