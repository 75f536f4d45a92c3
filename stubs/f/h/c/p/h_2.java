package f.h.c.p;

import f.h.c.n.d_2;
import f.h.c.n.e_2;

/** MaterialDrawer 6 as the older build obfuscates it (f.h.c = com.mikepenz.materialdrawer). The served materialdrawer 6.1.2 classes of these names are overwritten by the MaterialDrawer 8 stand-in, so this hands on to plain AndroidX views: ProfileDrawerItem: g = icon, h = name, i = email; always selectable. */
public class h_2 implements f.h.c.p.i.b {
    public d_2 g;
    public e_2 h;
    public e_2 i;

    @Override
    public boolean a() {
        return true;
    }
}
