package f.h.b;

import android.content.Context;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;

/**
 * Iconics' IconicsDrawable as the older build obfuscates it (f.h.b = com.mikepenz.iconics):
 * a_4 = context, b/c = width/height, h = paddingPx, b(int) = color. Hands on to the served one.
 */
public class a extends IconicsDrawable {
    public final Context a_4;
    public int b;
    public int c;

    public a(Context context, IIcon icon) {
        super(context, icon);
        this.a_4 = context;
    }

    public a h(int padding) {
        paddingPx(padding);
        return this;
    }

    public a b(int color) {
        color(color);
        return this;
    }
}
