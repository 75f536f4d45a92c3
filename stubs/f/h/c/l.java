package f.h.c;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * MaterialDrawer 6 as the older build obfuscates it (f.h.c = com.mikepenz.materialdrawer). The served materialdrawer 6.1.2 classes of these names are overwritten by the MaterialDrawer 8 stand-in, so this hands on to plain AndroidX views: DrawerUIUtils with materialize's UIUtils: s = getStatusBarHeight, r = getOptimalDrawerWidth,
 * v = getThemeColorFromAttrOrRes, m = convertDpToPixel, D = setFlag.
 */
public final class l {
    private l() {}

    public static int s(Context context, boolean force) {
        // Ignores force; the library also consults its toolbar-padding dimension, returning 0 when
        // that is 0 unless forced.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int r(Context context) {
        // Fixed 56dp and 320dp, where the library reads the theme's action-bar height and a
        // drawer-width dimension.
        int actionBar = (int) m(56.0F, context);
        int width = context.getResources().getDisplayMetrics().widthPixels - actionBar;
        return Math.min(width, (int) m(320.0F, context));
    }

    public static int v(Context context, int attr, int res) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return ContextCompat.getColor(context, res);
    }

    public static float m(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static void D(Activity activity, int bits, boolean on) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.flags = on ? params.flags | bits : params.flags & ~bits;
        activity.getWindow().setAttributes(params);
    }
}
