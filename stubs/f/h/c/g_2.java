package f.h.c;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/** MaterialDrawer 6 as the older build obfuscates it (f.h.c = com.mikepenz.materialdrawer). The served materialdrawer 6.1.2 classes of these names are overwritten by the MaterialDrawer 8 stand-in, so this hands on to plain AndroidX views: the DrawerBuilder's drawer listener when there is no toggle; it does nothing here. */
public class g_2 extends DrawerLayout.SimpleDrawerListener {
    public g_2(k builder) {
    }
}
