package f.h.d.c;

import android.widget.ImageView;

/** Materialize's ImageHolder as the older build obfuscates it (f.h.d = com.mikepenz.materialize): b = applyTo. */
public final class a {
    private a() {}

    public static boolean b(f.h.c.n.d_2 holder, ImageView imageView, String tag) {
        return holder != null && holder.b(imageView);
    }
}
