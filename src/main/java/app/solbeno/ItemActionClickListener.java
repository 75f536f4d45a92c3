package app.solbeno;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.scarysoundeffects.welrevan.R;
import app.solbeno.db.Playlist;
import app.solbeno.db.ZedModel;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.ad.interstitial.InterstitialManager;
import com.google.android.thecore.PurchaseInfo;

/**
 * Handles one chosen dialog item. `which` is matched against R.id menu ids, and a value that
 * matches none of them does nothing.
 */
public final class ItemActionClickListener implements DialogInterface.OnClickListener {

  public final FragmentActivity activity;
  public final ZedModel model;
  public final PurchaseInfo helper;
  public final kotlinx.coroutines.j0 scope;
  public final PurchaseInfo contactHelper;
  public final FragmentActivity hostActivity;
  public final kotlin.jvm.functions.b onDeleted;
  public final Playlist dao;

  public ItemActionClickListener(
      FragmentActivity activity,
      ZedModel model,
      PurchaseInfo helper,
      kotlinx.coroutines.j0 scope,
      PurchaseInfo contactHelper,
      FragmentActivity hostActivity,
      kotlin.jvm.functions.b onDeleted,
      Playlist dao) {
    this.activity = activity;
    this.model = model;
    this.helper = helper;
    this.scope = scope;
    this.contactHelper = contactHelper;
    this.hostActivity = hostActivity;
    this.onDeleted = onDeleted;
    this.dao = dao;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {

    FragmentActivity activity = this.activity;
    ZedModel model = this.model;
    PurchaseInfo helper = this.helper;
    kotlinx.coroutines.j0 scope = this.scope;
    PurchaseInfo contactHelper = this.contactHelper;

    // Every action except delete goes through InterstitialManager.runAfterAd, so it starts only
    // after the ad step.
    if (which == R.id.action_alarm) {
      InterstitialManager.runAfterAd(InterstitialManager.INSTANCE, activity, new AudioTaskCoroutine4(activity, helper, model, scope, null));
    } else if (which == R.id.action_notification) {
      InterstitialManager.runAfterAd(InterstitialManager.INSTANCE, activity, new AudioTaskCoroutine2(activity, helper, model, scope, null));
    } else if (which == R.id.action_ringtone) {
      InterstitialManager.runAfterAd(InterstitialManager.INSTANCE, activity, new AudioTaskCoroutine1(activity, helper, model, scope, null));
    } else if (which == R.id.action_contact) {
      // The contact action takes contactHelper, while the alarm, notification and ringtone actions
      // share helper.
      InterstitialManager.runAfterAd(InterstitialManager.INSTANCE, activity, new AudioJobRestarter(activity, contactHelper, model, scope, null));
    } else if (which == R.id.action_add_to_pl) {
      InterstitialManager.runAfterAd(InterstitialManager.INSTANCE, activity, new ContactSyncLauncher(model, activity, null));
    } else {
      // onDeleted is read only in this branch because only save and delete use it.
      kotlin.jvm.functions.b onDeleted = this.onDeleted;
      if (which == R.id.action_save) {
        InterstitialManager.runAfterAd(InterstitialManager.INSTANCE, activity, new AudioDownloadCoroutine(model, hostActivity, onDeleted, null));
      } else if (which == R.id.action_delete) {
        // Delete asks for confirmation first. PlaylistCreateAction runs only from the dialog's
        // "DELETE" button, and cancel has no callback.
        MaterialDialog dialogBuilder = new MaterialDialog(activity, null, 2, null);
        MaterialDialog.f(dialogBuilder, "DELETE");
        // The title is quoted inside the prompt, e.g. Are you sure to delete "Ghost"?
        MaterialDialog.b(dialogBuilder, "Are you sure to delete \"" + model.getTitle() + "\"?");
        MaterialDialog.d(dialogBuilder, null, "DELETE", new PlaylistCreateAction(model, dao, onDeleted), 1);
        MaterialDialog.c(dialogBuilder, android.R.string.cancel, null, null, 6);
        dialogBuilder.show();
      }
    }
  }
}
