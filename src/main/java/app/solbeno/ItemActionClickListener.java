/*
 * Handles a choice from an item's action dialog by matching the clicked id against menu ids and
 * starting the matching task for the current item. The alarm, notification, ringtone, contact,
 * playlist and save tasks are each handed to InterstitialManager.runAfterAd together with the
 * activity rather than started directly; delete opens a confirmation dialog instead. All state is
 * fixed at construction, and the listener only reads it.
 */
package app.solbeno;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.scarysoundeffects.welrevan.R;
import app.solbeno.db.Playlist;
import app.solbeno.db.ZedModel;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.ad.interstitial.InterstitialManager;
import com.google.android.thecore.PermissionRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ItemActionClickListener implements DialogInterface.OnClickListener {

  public final FragmentActivity activity;
  public final ZedModel model;
  public final PermissionRequester helper;
  public final CoroutineScope scope;
  /**
   * Used only for the contact ringtone action; the other ringtone-style actions get helper.
   */
  public final PermissionRequester contactHelper;
  /**
   * Passed only to the save task, while every other branch uses activity.
   */
  public final FragmentActivity hostActivity;
  public final Function1<Integer, Unit> onResult;
  /**
   * Read only by the delete confirmation, which removes the model from this playlist.
   */
  public final Playlist playlist;

  public ItemActionClickListener(
      FragmentActivity activity,
      ZedModel model,
      PermissionRequester helper,
      CoroutineScope scope,
      PermissionRequester contactHelper,
      FragmentActivity hostActivity,
      Function1<Integer, Unit> onResult,
      Playlist playlist) {
    this.activity = activity;
    this.model = model;
    this.helper = helper;
    this.scope = scope;
    this.contactHelper = contactHelper;
    this.hostActivity = hostActivity;
    this.onResult = onResult;
    this.playlist = playlist;
  }

  /**
   * which is compared with R.id values, not list positions, so a branch runs only when the dialog
   * passes one of these ids; an id that matches no branch does nothing.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {

    FragmentActivity activity = this.activity;
    ZedModel model = this.model;
    PermissionRequester helper = this.helper;
    CoroutineScope scope = this.scope;
    PermissionRequester contactHelper = this.contactHelper;

    if (which == R.id.action_alarm) {
      InterstitialManager.runAfterAd(InterstitialManager.INSTANCE, activity, new SetAlarmCoroutine(activity, helper, model, scope));
    } else if (which == R.id.action_notification) {
      InterstitialManager.runAfterAd(InterstitialManager.INSTANCE, activity, new SetNotificationCoroutine(activity, helper, model, scope));
    } else if (which == R.id.action_ringtone) {
      InterstitialManager.runAfterAd(InterstitialManager.INSTANCE, activity, new SetRingtoneCoroutine(activity, helper, model, scope));
    } else if (which == R.id.action_contact) {
      InterstitialManager.runAfterAd(InterstitialManager.INSTANCE, activity, new SetContactRingtoneCoroutine(activity, contactHelper, model, scope));
    } else if (which == R.id.action_add_to_pl) {
      InterstitialManager.runAfterAd(InterstitialManager.INSTANCE, activity, new AddToPlaylistCoroutine(model, activity));
    } else {
      // onResult is read only in this branch because only save and delete use it.
      Function1<Integer, Unit> onResult = this.onResult;
      if (which == R.id.action_save) {
        InterstitialManager.runAfterAd(InterstitialManager.INSTANCE, activity, new AudioDownloadCoroutine(model, hostActivity, onResult));
      } else if (which == R.id.action_delete) {
        // Delete asks for confirmation first. RemoveFromPlaylistAction runs only from the dialog's
        // "DELETE" button, and cancel has no callback.
        MaterialDialog dialogBuilder = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialogBuilder.title(null, "DELETE");
        // The title is wrapped in quotes, for example: Are you sure to delete "Howl"?
        dialogBuilder.message(null, "Are you sure to delete \"" + model.getTitle() + "\"?", null);
        dialogBuilder.positiveButton(null, "DELETE", new RemoveFromPlaylistAction(model, playlist, onResult));
        // Cancel uses the platform string resource, so its label follows the device language.
        dialogBuilder.negativeButton(android.R.string.cancel, null, null);
        dialogBuilder.show();
      }
    }
  }
}
