// Stands in for ExoPlayer 2.x's ui.TrackSelectionView (not served here): the track list of a track
// selection dialog. The app opens no such dialog; only its type is named.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.LinearLayout;

public class TrackSelectionView extends LinearLayout {
    public TrackSelectionView(Context context) {
        super(context);
    }
}
