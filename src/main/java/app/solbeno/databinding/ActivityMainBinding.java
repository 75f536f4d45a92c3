/*
 * View binding for the activity_main layout: it inflates the layout, or wraps a tree already
 * inflated, and exposes the required child views as typed fields. bind looks up each child by id
 * and, at the first one absent, throws with that id's resource name, so a binding is never built
 * with a null field. The root must itself be a DrawerLayout, which serves both as rootView and as
 * container.
 */
package app.solbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.scarysoundeffects.welrevan.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout barLayout;

  /**
   * Same object as the root; it is cast from rootView rather than found by id.
   */
  @NonNull
  public final DrawerLayout container;

  @NonNull
  public final ImageView imageViewMini;

  @NonNull
  public final ImageView imageViewMiniClose;

  @NonNull
  public final ImageView imageViewMiniPlayPause;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final MaterialDrawerSliderView sliderView;

  @NonNull
  public final TextView textViewMini;

  @NonNull
  public final Toolbar theToolbar;

  @NonNull
  public final CardView viewMini;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout barLayout,
      @NonNull DrawerLayout container, @NonNull ImageView imageViewMini,
      @NonNull ImageView imageViewMiniClose, @NonNull ImageView imageViewMiniPlayPause,
      @NonNull BottomNavigationView navView, @NonNull MaterialDrawerSliderView sliderView,
      @NonNull TextView textViewMini, @NonNull Toolbar theToolbar, @NonNull CardView viewMini) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.container = container;
    this.imageViewMini = imageViewMini;
    this.imageViewMiniClose = imageViewMiniClose;
    this.imageViewMiniPlayPause = imageViewMiniPlayPause;
    this.navView = navView;
    this.sliderView = sliderView;
    this.textViewMini = textViewMini;
    this.theToolbar = theToolbar;
    this.viewMini = viewMini;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params for the inflated root. The root is added to it only
   * when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind expects,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was searched,
    // and the code after the block turns it into the error message.
    missingId: {
      id = R.id.bar_layout;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id.
      AppBarLayout barLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      // No lookup is needed for the container because the root view plays that role; a root of any
      // other type throws ClassCastException here.
      DrawerLayout container = (DrawerLayout) rootView;

      id = R.id.image_view_mini;
      ImageView imageViewMini = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewMini == null) {
        break missingId;
      }

      id = R.id.image_view_mini_close;
      ImageView imageViewMiniClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewMiniClose == null) {
        break missingId;
      }

      id = R.id.image_view_mini_play_pause;
      ImageView imageViewMiniPlayPause = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewMiniPlayPause == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.slider_view;
      MaterialDrawerSliderView sliderView = (MaterialDrawerSliderView) ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.text_view_mini;
      TextView textViewMini = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMini == null) {
        break missingId;
      }

      id = R.id.the_toolbar;
      Toolbar theToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (theToolbar == null) {
        break missingId;
      }

      id = R.id.view_mini;
      CardView viewMini = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (viewMini == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new ActivityMainBinding((DrawerLayout) rootView, barLayout, container, imageViewMini,
          imageViewMiniClose, imageViewMiniPlayPause, navView, sliderView, textViewMini, theToolbar,
          viewMini);
    }
    // For example, a layout missing only the toolbar ends here with id equal to R.id.the_toolbar,
    // and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for a missing view, not the result of a real null
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
