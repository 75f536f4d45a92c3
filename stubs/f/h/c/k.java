package f.h.c;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.materialize.view.ScrimInsetsRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * MaterialDrawer 6 as the older build obfuscates it (f.h.c = com.mikepenz.materialdrawer). The served materialdrawer 6.1.2 classes of these names are overwritten by the MaterialDrawer 8 stand-in, so this hands on to plain AndroidX views: DrawerBuilder, its fields only (MainActivity builds the drawer): a = used, b = activity,
 * c = layout manager, d = root view, e = id distributor, f = translucent status bar, g = toolbar,
 * h = drawer layout, i = slider, j/k = background colour/drawable, l = width, m = gravity,
 * n = account header, o = sticky header, p = toggle enabled, q = toggle, r = header view,
 * s = header divider, t = header padding, u = sticky header view, v = sticky header shadow,
 * x = sticky footer, y = footer shadow view, z = footer shadow, A = selected position,
 * B = list, C = its adapter, D/E = header and item adapters, H = item animator,
 * I = sticky items, L/M = long-click and click listeners.
 */
public class k {
    public boolean a;
    public Activity b;
    public RecyclerView.LayoutManager c;
    public ViewGroup d;
    public final f.h.a.s.b e = new f.h.a.s.b();
    public boolean f = true;
    public Toolbar g;
    public DrawerLayout h;
    public ScrimInsetsRelativeLayout i;
    public int j = -1;
    public int k = -1;
    public int l = -1;
    public Integer m = 8388611;
    public a n;
    public boolean o;
    public boolean p = true;
    public d.b.c.c_2 q;
    public View r;
    public boolean s = true;
    public boolean t = true;
    public View u;
    public boolean v = true;
    public ViewGroup x;
    public View y;
    public boolean z = true;
    public int A;
    public RecyclerView B;
    public final f.h.a.b C = new f.h.a.b();
    public final f.h.a.o.c_2<f.h.c.p.i.a, f.h.c.p.i.a> D = new f.h.a.o.c_2<>(C, 0);
    public final f.h.a.o.c_2<f.h.c.p.i.a, f.h.c.p.i.a> E = new f.h.a.o.c_2<>(C, 1);
    public RecyclerView.ItemAnimator H = new DefaultItemAnimator();
    public List<f.h.c.p.i.a> I = new ArrayList<>();
    public d_2.c_2 L;
    public d_2.a M;

    /** Closes the drawer of this builder. */
    void closeDrawer() {
        if (h != null) h.closeDrawer(m);
    }
}
