/*
 * Adds nothing to its parent: it passes the row's ProgressBar up, so both load outcomes hide the
 * spinner in the same way.
 */
package horror.app.base.wallpaper.live;

import android.widget.ProgressBar;

import horror.app.base.wallpaper.ProgressBarRequestListener;

/**
 * The live-wallpaper rows' spinner listener: the same as ProgressBarRequestListener (Firebase
 * isn't rebuilt here, so nothing more is reported).
 */
public final class ProgressBarRequestListenerFirebase extends ProgressBarRequestListener {
    public ProgressBarRequestListenerFirebase(ProgressBar progressBar) {
        super(progressBar);
    }
}
