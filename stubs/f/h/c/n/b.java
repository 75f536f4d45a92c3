package f.h.c.n;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** MaterialDrawer 6 as the older build obfuscates it (f.h.c = com.mikepenz.materialdrawer). The served materialdrawer 6.1.2 classes of these names are overwritten by the MaterialDrawer 8 stand-in, so this hands on to plain AndroidX views: ColorHolder; b = its colour resource, static c = color(holder, context, attr, res). */
public class b {
    public int b = -1;

    public static int c(b holder, Context context, int attr, int res) {
        if (holder != null && holder.b != -1) return ContextCompat.getColor(context, holder.b);
        return f.h.c.l.v(context, attr, res);
    }
}
