package d.h.c;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx.core.content.ContextCompat as the older build obfuscates it: b = getColor, a = its lock. */
public final class a {
    public static final Object a = new Object();

    private a() {}

    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
