package f.i.a;

import android.content.Context;
import android.view.MenuItem;

/**
 * Stands in for the kennyc bottomsheet's BottomSheetMenuDialogFragment (not served) as the newer
 * build obfuscates it (f.i.a = com.kennyc.bottomsheet): the older build's sheet f.g.a.c_2 under the
 * newer names. F = the tag, m0/n0 = DialogFragment's dismissed/shown-by-me. Its Builder a takes the
 * menu in a (setSheet) and the listener in e.
 */
public class c_2 extends f.g.a.c_2 {
    public String F = "BottomSheetMenuDialogFragment";
    public boolean m0;
    public boolean n0;

    public c_2(a builder, Object unused) {
        super(builder, unused);
    }

    public c_2() {
        super();
    }

    public static class a extends f.g.a.c_2.a {
        public a(Context context) {
            super(context);
        }

        /** Puts the items of the menu resource in the sheet. */
        public a a(int menuRes) {
            f.g.a.f.a menu = new f.g.a.f.a(d);
            new android.view.MenuInflater(d).inflate(menuRes, menu);
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                c.add(item);
            }
            return this;
        }
    }
}
