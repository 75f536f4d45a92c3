package f.h.c;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/** MaterialDrawer 6 as the older build obfuscates it (f.h.c = com.mikepenz.materialdrawer). The served materialdrawer 6.1.2 classes of these names are overwritten by the MaterialDrawer 8 stand-in, so this hands on to plain AndroidX views: the DrawerBuilder's ActionBarDrawerToggle. */
public class f_2 extends d.b.c.c_2 {
    public f_2(k builder, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int open, int close) {
        super(activity, drawerLayout, toolbar, open, close);
    }
}
