/*
 * A Glide RequestListener for Drawable loads that sets the given ProgressBar to GONE on both
 * outcomes.
 */
package horror.app.base.wallpaper;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Hides a row's spinner once its image has loaded or failed; Glide still puts the result in the
 * view.
 */
public class ProgressBarRequestListener implements RequestListener<Drawable> {
    private final ProgressBar progressBar;

    public ProgressBarRequestListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Returning false leaves the failure unconsumed, so Glide still applies the error handling
        // on the target; true would skip that.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // The same holds for success: false lets Glide set the resource on the target.
        return false;
    }
}
