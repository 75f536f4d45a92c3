/*
 * Hides a given view once a Glide image load ends, with the same effect on success and on failure.
 */
package app.solbeno.cat;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class HideViewRequestListener implements RequestListener<Drawable> {
    public final View targetView;

    public HideViewRequestListener(final View targetView) {
        this.targetView = targetView;
    }

    @Override
    public boolean onResourceReady(final Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        targetView.setVisibility(View.GONE);
        // Returning false lets Glide go on and hand the image to the target; true would mark the
        // event as consumed.
        return false;
    }

    @Override
    public boolean onLoadFailed(final GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        targetView.setVisibility(View.GONE);
        // False here likewise leaves the error handling to Glide.
        return false;
    }
}
