package f.h.c.p.i;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** MaterialDrawer 6 as the older build obfuscates it (f.h.c = com.mikepenz.materialdrawer). The served materialdrawer 6.1.2 classes of these names are overwritten by the MaterialDrawer 8 stand-in, so this hands on to plain AndroidX views: IDrawerItem (f = getIdentifier, l = generateView). */
public interface a {
    long f();

    boolean isEnabled();

    View l(Context context, ViewGroup parent);
}
