package app.welrevan.horrorringtones;

import android.view.View;

import f.g.a.a;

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
}
