package f.h.c;

import android.view.View;

/** MaterialDrawer 6 as the older build obfuscates it (f.h.c = com.mikepenz.materialdrawer). The served materialdrawer 6.1.2 classes of these names are overwritten by the MaterialDrawer 8 stand-in, so this hands on to plain AndroidX views: the DrawerBuilder's toolbar navigation listener: opens or closes the drawer. */
public class e_2 implements View.OnClickListener {
    private final k builder;

    public e_2(k builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        if (builder.h.isDrawerOpen(builder.m)) {
            builder.h.closeDrawer(builder.m);
        } else {
            builder.h.openDrawer(builder.m);
        }
    }
}
