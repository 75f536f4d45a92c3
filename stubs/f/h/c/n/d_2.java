package f.h.c.n;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** MaterialDrawer 6 as the older build obfuscates it (f.h.c = com.mikepenz.materialdrawer). The served materialdrawer 6.1.2 classes of these names are overwritten by the MaterialDrawer 8 stand-in, so this hands on to plain AndroidX views: ImageHolder, a drawable or a drawable resource; b(ImageView) = applyTo. */
public class d_2 {
    private final Drawable drawable;
    private final int res;

    public d_2(Drawable drawable) {
        this.drawable = drawable;
        this.res = 0;
    }

    public d_2(int res) {
        this.drawable = null;
        this.res = res;
    }

    public boolean b(ImageView imageView) {
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        } else if (res != 0) {
            imageView.setImageResource(res);
        } else {
            return false;
        }
        return true;
    }
}
