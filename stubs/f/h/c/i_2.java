package f.h.c;

import android.view.View;

/** MaterialDrawer 6 as the older build obfuscates it (f.h.c = com.mikepenz.materialdrawer). The served materialdrawer 6.1.2 classes of these names are overwritten by the MaterialDrawer 8 stand-in, so this hands on to plain AndroidX views: the DrawerBuilder's item click listener: selects the item, hands it to M and closes the drawer unless M consumed it. */
public class i_2 implements f.h.a.b.OnClickListener {
    private final k builder;

    public i_2(k builder) {
        this.builder = builder;
    }

    @Override
    public boolean a(View view, f.h.a.b adapter, f.h.c.p.i.a item, int position) {
        // Nothing here selects the item, unlike the library drawer, which marks a clicked item
        // selected.
        boolean consumed = builder.M != null && builder.M.a(view, position, item);
        if (!consumed) builder.closeDrawer();
        return consumed;
    }
}
