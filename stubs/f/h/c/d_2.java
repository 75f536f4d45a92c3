package f.h.c;

import android.view.View;

/** MaterialDrawer 6 as the older build obfuscates it (f.h.c = com.mikepenz.materialdrawer). The served materialdrawer 6.1.2 classes of these names are overwritten by the MaterialDrawer 8 stand-in, so this hands on to plain AndroidX views: Drawer; a = its builder, a() = closeDrawer. Its item click (a) and long-click (c_2) listeners. */
public class d_2 {
    public final k a;

    public d_2(k builder) {
        this.a = builder;
    }

    public void a() {
        a.closeDrawer();
    }

    public interface a {
        boolean a(View view, int position, f.h.c.p.i.a drawerItem);
    }

    public interface c_2 {
        boolean a(View view, int position, f.h.c.p.i.a drawerItem);
    }
}
