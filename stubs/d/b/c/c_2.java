package d.b.c;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * androidx.appcompat.app.ActionBarDrawerToggle as the older build obfuscates it: a = its toolbar
 * delegate (b = isNavigationVisible, a = setActionBarUpIndicator), b = the drawer layout, c = the
 * arrow drawable, e = drawer indicator enabled, f/g = open/close descriptions, h = toolbar navigation
 * listener, i = warned once; e(float) = setPosition. The arrow follows the drawer's slide.
 */
public class c_2 implements DrawerLayout.DrawerListener {
    public final Delegate a;
    public final DrawerLayout b;
    public final d.b.e.a.d_2 c;
    public boolean e = true;
    public final int f;
    public final int g;
    public View.OnClickListener h;
    public boolean i;

    public c_2(Activity activity, DrawerLayout drawerLayout, final Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        a = new Delegate() {
            @Override
            public boolean b() {
                return true;
            }

            @Override
            public void a(Drawable upDrawable, int contentDescRes) {
                toolbar.setNavigationIcon(upDrawable);
                toolbar.setNavigationContentDescription(contentDescRes);
            }
        };
        b = drawerLayout;
        c = new d.b.e.a.d_2(toolbar.getContext());
        f = openDrawerContentDescRes;
        g = closeDrawerContentDescRes;
    }

    /** ActionBarDrawerToggle.Delegate. */
    public interface Delegate {
        boolean b();

        void a(Drawable upDrawable, int contentDescRes);
    }

    public void e(float position) {
        // Any position under 1 clears the mirror, while the library keeps it until the position
        // reaches 0.
        c.setVerticalMirror(position == 1.0F);
        c.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        e(Math.min(1.0F, Math.max(0.0F, slideOffset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // The library also sets the close description here; this stub only moves the arrow.
        e(1.0F);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        e(0.0F);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
