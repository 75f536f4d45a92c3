// Stands in for ExoPlayer 2.x's ui.TrackSelectionDialogBuilder (not served here), whose dialog
// button handler R8 merged into cat/DialogClickHandler. The app builds no track selection dialog, so
// the handler (b) does nothing.
package com.google.android.exoplayer2.ui;

import android.content.DialogInterface;

public class TrackSelectionDialogBuilder {
    public static void b(TrackSelectionDialogBuilder builder, TrackSelectionView view, DialogInterface di, int which) {
    }
}
