/*
 * Binds the settings layout: inflate builds the view tree and hands its root to bind, which finds
 * the seven row TextViews by id and stops at the first one missing. bind passes the rows to the
 * constructor as an array, so the field order in the constructor must follow the id order in bind.
 * getRoot returns the LinearLayout root.
 */
package app.solbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.scarysoundeffects.welrevan.R;

/**
 * View binding for settings: one row per settings action.
 */
public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewAboutThisApp;

  @NonNull
  public final TextView viewContactUs;

  @NonNull
  public final TextView viewDMCA;

  @NonNull
  public final TextView viewPP;

  @NonNull
  public final TextView viewRate;

  @NonNull
  public final TextView viewShare;

  @NonNull
  public final TextView viewTOS;

  /**
   * rows is read in the id order of bind: index 0 goes to viewAboutThisApp and index 6 to viewTOS.
   * An array shorter than seven throws ArrayIndexOutOfBoundsException.
   */
  private SettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView[] rows) {
    this.rootView = rootView;
    this.viewAboutThisApp = rows[0];
    this.viewContactUs = rows[1];
    this.viewDMCA = rows[2];
    this.viewPP = rows[3];
    this.viewRate = rows[4];
    this.viewShare = rows[5];
    this.viewTOS = rows[6];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so the root still gets layout params
    // from parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.view_about_this_app, R.id.view_contact_us, R.id.view_DMCA, R.id.view_PP,
        R.id.view_rate, R.id.view_share, R.id.view_TOS};
    TextView[] rows = new TextView[ids.length];
    for (int i = 0; i < ids.length; i++) {
      rows[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (rows[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        // The message names the resource of the first id not found. The ids after it are never
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The cast throws ClassCastException when the root is not a LinearLayout.
    return new SettingsBinding((LinearLayout) rootView, rows);
  }
}
