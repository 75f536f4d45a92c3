package app.solbeno.cat;

import android.view.View;

import com.bumptech.glide.load.engine.v0;

/**
 * Either callback hides the target view, so it ends up gone whatever the request's outcome.
 */
public final class HideViewRequestListener implements com.bumptech.glide.request.i {
    public final View targetView;

    public HideViewRequestListener(final View targetView) {
        this.targetView = targetView;
    }

    @Override
    public void d(final Object resource) {
        targetView.setVisibility(View.GONE);
    }

    @Override
    public void c(final v0 e) {
        targetView.setVisibility(View.GONE);
    }
}
