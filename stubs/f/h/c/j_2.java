package f.h.c;

import android.view.View;

/** MaterialDrawer 6 as the older build obfuscates it (f.h.c = com.mikepenz.materialdrawer). The served materialdrawer 6.1.2 classes of these names are overwritten by the MaterialDrawer 8 stand-in, so this hands on to plain AndroidX views: the DrawerBuilder's item long-click listener: hands the item to L. */
public class j_2 implements f.h.a.b.OnLongClickListener {
    private final k builder;

    public j_2(k builder) {
        this.builder = builder;
    }

    @Override
    public boolean a(View view, f.h.a.b adapter, f.h.c.p.i.a item, int position) {
        return builder.L != null && builder.L.a(view, position, item);
    }
}
