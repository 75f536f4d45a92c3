package f.h.c;

import android.view.View;

/** MaterialDrawer 6 as the older build obfuscates it (f.h.c = com.mikepenz.materialdrawer). The served materialdrawer 6.1.2 classes of these names are overwritten by the MaterialDrawer 8 stand-in, so this hands on to plain AndroidX views: the DrawerBuilder's sticky-footer click listener: hands the item (the view's tag) to M. */
public class h_2 implements View.OnClickListener {
    private final k builder;

    public h_2(k builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        f.h.c.p.i.a item = (f.h.c.p.i.a) v.getTag();
        if (builder.M == null || !builder.M.a(v, -1, item)) builder.closeDrawer();
    }
}
