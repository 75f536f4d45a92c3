package f.h.c.o.a;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.materialdrawer.icons.MaterialDrawerFont;

/** MaterialDrawer 6 as the older build obfuscates it (f.h.c = com.mikepenz.materialdrawer). The served materialdrawer 6.1.2 classes of these names are overwritten by the MaterialDrawer 8 stand-in, so this hands on to plain AndroidX views: MaterialDrawerFont.Icon, handing on to the served font's icons. */
public final class a_2 {
    public static final IIcon mdf_arrow_drop_down = MaterialDrawerFont.Icon.mdf_arrow_drop_down;

    private a_2() {}
}
