package d.b.e.a;

import android.content.Context;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/** androidx.appcompat.graphics.drawable.DrawerArrowDrawable as the older build obfuscates it. */
public class d_2 extends DrawerArrowDrawable {
    public d_2(Context context) {
        super(context);
    }
}
