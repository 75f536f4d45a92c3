/*
 * Binds the playlist fragment's layout: inflate builds the tree, and bind looks up the list, its
 * swipe-to-refresh wrapper and the new-playlist row. It constructs the binding only when all three
 * are found, and otherwise throws with the first missing id.
 */
package app.solbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.scarysoundeffects.welrevan.R;

/**
 * View binding for fragment_playlist: the "new playlist" row above the list.
 */
public final class FragmentPlaylistBinding implements ViewBinding {
  /**
   * The root of fragment_playlist as passed to bind, which casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView viewPlaylist;

  /**
   * Private, so bind is the only way in, and only after every lookup has succeeded.
   */
  private FragmentPlaylistBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycleView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView viewPlaylist) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewPlaylist = viewPlaylist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only on request; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss: with swipeRefreshLayout absent, the
    // message names it and view_playlist is never checked.
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_playlist;
      TextView viewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaylist == null) {
        break missingId;
      }

      return new FragmentPlaylistBinding((LinearLayout) rootView, recycleView, swipeRefreshLayout, viewPlaylist);
    }
    // The message text is the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
