/*
 * Sets up the app process: onCreate registers the app as a process lifecycle observer, publishes
 * it through the static instance, gives AdManager a Config rebuilt from the stored raw string, and
 * only then calls AdManager.init. getAppName returns the manifest label.
 */
package app.welrevan.horrorringtones;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.welrevan.horrorringtones.admanager.Config;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import sounds.app.core.ads.AdManager;

public class Application extends android.app.Application implements LifecycleObserver {
    public static Application instance;

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void Lifecycle_ON_RESUME() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        instance = this;
        AdManager adManager = AdManager.INSTANCE;
        // restore the last saved ad config before the ad manager starts
        Context applicationContext = getApplicationContext();
        Config config = new Config(applicationContext);
        // A fresh Config has version -100, so a stored string takes effect only if applyRawConfig
        // accepts it with a higher version; otherwise the defaults stay.
        String rawConfig = config.prefs.getString("AD_MEDIATION_raw_config", null);
        if (rawConfig != null) {
            config.applyRawConfig(rawConfig);
        }
        AdManager.config = config;
        adManager.init(this);
    }

    public String getAppName() {
        ApplicationInfo applicationInfo = this.getApplicationInfo();
        int stringRes = applicationInfo.labelRes;
        // labelRes is 0 when the label is a literal rather than a string resource, so the literal
        // nonLocalizedLabel is used instead.
        return stringRes == 0 ? applicationInfo.nonLocalizedLabel.toString() : this.getString(stringRes);
    }

}
