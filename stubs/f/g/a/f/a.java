package f.g.a.f;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stands in for the kennyc bottomsheet's BottomSheetMenu (not served) as the older build obfuscates
 * it: a Menu to inflate the sheet's items into.
 */
public class a extends MenuBuilder {
    public a(Context context) {
        super(context);
    }
}
