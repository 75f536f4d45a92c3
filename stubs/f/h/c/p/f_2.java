package f.h.c.p;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** MaterialDrawer 6 as the older build obfuscates it (f.h.c = com.mikepenz.materialdrawer). The served materialdrawer 6.1.2 classes of these names are overwritten by the MaterialDrawer 8 stand-in, so this hands on to plain AndroidX views: ContainerDrawerItem: h = the view it holds, g = its height, j = divider, i = position. Like the library's container row, it lays its view out at the list's width. */
public class f_2 implements f.h.c.p.i.a {
    public enum b { TOP, BOTTOM, NONE }

    public View h;
    public Object g;
    public boolean j;
    public b i = b.NONE;

    @Override
    public long f() {
        return -1L;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public View l(Context context, ViewGroup parent) {
        if (h.getParent() instanceof ViewGroup) ((ViewGroup) h.getParent()).removeView(h);
        h.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return h;
    }
}
