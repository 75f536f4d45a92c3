package f.h.c;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.mikepenz.materialdrawer.view.BezelImageView;

import java.util.List;

import f.h.c.p.h_2;

/**
 * MaterialDrawer 6 as the older build obfuscates it (f.h.c = com.mikepenz.materialdrawer). The served materialdrawer 6.1.2 classes of these names are overwritten by the MaterialDrawer 8 stand-in, so this hands on to plain AndroidX views: AccountHeaderBuilder, its fields (MainActivity builds the header), c = handleSelectionView and
 * b = buildProfiles, which shows the current profile (k) and the others (l, m, n_2).
 */
public class b {
    public Activity p;
    public List<f.h.c.p.i.b> s;
    public d_2 t;
    public boolean q = true;
    public View r;
    public View b_3;
    public Guideline a_4;
    public ImageView c;
    public int o;
    public ImageView e;
    public BezelImageView d_5;
    public BezelImageView h;
    public BezelImageView i;
    public BezelImageView j;
    public TextView f_4;
    public TextView g;
    public f.h.c.p.i.b k;
    public f.h.c.p.i.b l;
    public f.h.c.p.i.b m;
    public f.h.c.p.i.b n_2;

    /** Makes the header clickable, with the selection background o, when on. */
    public void c(f.h.c.p.i.b profile, boolean on) {
        if (b_3 == null) return;
        b_3.setClickable(on);
        if (on && o != 0) b_3.setBackgroundResource(o);
    }

    /** Shows the current profile's icon, name and email, and the other profiles' icons. */
    public void b() {
        show(k, d_5);
        if (k instanceof h_2) {
            h_2 profile = (h_2) k;
            if (profile.h != null) profile.h.b(f_4);
            if (profile.i != null) profile.i.b(g);
        }
        show(l, h);
        show(m, i);
        show(n_2, j);
        e.setVisibility(s != null && s.size() > 1 ? View.VISIBLE : View.INVISIBLE);
    }

    private static void show(f.h.c.p.i.b profile, BezelImageView view) {
        if (view == null) return;
        if (profile instanceof h_2 && ((h_2) profile).g != null) {
            ((h_2) profile).g.b(view);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
