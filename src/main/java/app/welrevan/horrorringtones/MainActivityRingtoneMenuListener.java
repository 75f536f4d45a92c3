package app.welrevan.horrorringtones;

import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.solbeno.ItemActionClickListener;
import app.solbeno.db.ZedModel;

import f.g.a.a;
import f.g.a.c_2;

import shared.ringtones.core.Ringtone;

/**
 * Created each time a bottom sheet opens, binding it to the activity, the tapped ringtone and the
 * clicked view.
 */
public class MainActivityRingtoneMenuListener implements a {

    public final MainActivity activity;
    public final Ringtone ringtone;
    public final View anchorView;

    public MainActivityRingtoneMenuListener(MainActivity activity, Ringtone data, View view) {

        this.activity = activity;
        this.ringtone = data;
        anchorView = view;
    }

    /**
     * The sheet's entries share their ids with the current version's track actions, which set the
     * ringtone (saved under its title) as ringtone, notification, alarm or contact ringtone.
     */
    @Override
    public void onSheetItemSelected(c_2 sheet, MenuItem item, Object object) {
        ZedModel model = new ZedModel();
        model.setId(ringtone.title);
        model.setTitle(ringtone.title);
        model.getContentSpecific().setAudioUrl(ringtone.url);
        new ItemActionClickListener(activity, model, activity.storageHelper, LifecycleOwnerKt.getLifecycleScope(activity),
                activity.contactHelper, activity, null, null).onClick(null, item.getItemId());
    }
}
