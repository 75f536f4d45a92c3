/*
 * Binds the player fragment's layout. inflate creates the view tree, and bind looks up each
 * required child by id and keeps it in a final field. An instance is constructed only once every
 * lookup has succeeded. A missing child stops binding with a NullPointerException that names the
 * first absent id, checked in field order. Callers use getRoot for the fragment's view and the
 * public fields for the player's controls.
 */
package app.solbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.scarysoundeffects.welrevan.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding for fragment_player (PlayerFragment). Every view is required.
 */
public final class FragmentPlayerBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the given view to LinearLayout, so a root
   * of another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewNext;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SeekBar sliderView;

  @NonNull
  public final TextView viewFav;

  @NonNull
  public final TextView viewMore;

  @NonNull
  public final TextView viewPlay;

  @NonNull
  public final TextView viewPlayNext;

  /**
   * Private: instances come only from bind, after all ten children have been found.
   */
  private FragmentPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewClose, @NonNull ImageView imageViewNext,
      @NonNull RecyclerView recycleView, @NonNull SeekBar sliderView, @NonNull TextView viewFav,
      @NonNull TextView viewMore, @NonNull TextView viewPlay, @NonNull TextView viewPlayNext) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imageViewBack = imageViewBack;
    this.imageViewClose = imageViewClose;
    this.imageViewNext = imageViewNext;
    this.recycleView = recycleView;
    this.sliderView = sliderView;
    this.viewFav = viewFav;
    this.viewMore = viewMore;
    this.viewPlay = viewPlay;
    this.viewPlayNext = viewPlayNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout parameters; the view
    // is added by hand below.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the exception names the view that failed.
    int id;
    // Labelled block: every failed lookup breaks out to the throw that follows it, and only a full
    // set of views reaches the return inside.
    missingId: {
      id = R.id.animation_view;
      // findChildViewById searches the descendants of rootView for the id and returns null when it
      // is absent.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.image_view_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.image_view_next;
      ImageView imageViewNext = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNext == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.slider_view;
      SeekBar sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.view_fav;
      TextView viewFav = ViewBindings.findChildViewById(rootView, id);
      if (viewFav == null) {
        break missingId;
      }

      id = R.id.view_more;
      TextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.view_play;
      TextView viewPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewPlay == null) {
        break missingId;
      }

      id = R.id.view_play_next;
      TextView viewPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayNext == null) {
        break missingId;
      }

      // Reached only when all ten lookups have found a view.
      return new FragmentPlayerBinding((LinearLayout) rootView, animationView, imageViewBack,
          imageViewClose, imageViewNext, recycleView, sliderView, viewFav, viewMore, viewPlay,
          viewPlayNext);
    }
    // id still holds the last id tried, which is the one that failed; getResourceName turns it
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with view_fav absent, the first six lookups pass and the message names view_fav; if
    // several views are missing, only the first in order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
