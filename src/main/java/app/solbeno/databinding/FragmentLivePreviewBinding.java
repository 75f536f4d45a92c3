/*
 * View binding for fragment_live_preview, giving typed fields for its ExoPlayer PlayerView, a
 * ProgressBar and a TextView. inflate creates the tree and passes its root to bind. bind looks up
 * the three children in turn and throws with the resource name of the first missing id, so a
 * binding exists only when all three are present.
 */
package app.solbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.scarysoundeffects.welrevan.R;

import com.google.android.exoplayer2.ui.PlayerView;

public final class FragmentLivePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView viewSet;

  private FragmentLivePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView playerView, @NonNull ProgressBar progressBar,
      @NonNull TextView viewSet) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.viewSet = viewSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only while attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static FragmentLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivePreviewBinding bind(@NonNull View rootView) {
    int id;
    // The block is left early at the first null lookup, and id is set before each search, so it
    // names that view. If playerView is missing, the message names R.id.playerView whatever state
    // the later views are in.
    missingId: {
      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_set;
      TextView viewSet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSet == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and not searched for by id, so a different root type
      // throws ClassCastException.
      return new FragmentLivePreviewBinding((ConstraintLayout) rootView, playerView, progressBar,
          viewSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
