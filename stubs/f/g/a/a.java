package f.g.a;

import android.view.MenuItem;

/**
 * Stands in for the kennyc bottomsheet's BottomSheetListener (not served) as the older build
 * obfuscates it (f.g.a = com.kennyc.bottomsheet). Every callback does nothing unless overridden.
 */
public interface a {
    /**
     * Default no-op bodies here; the library's listener declares these methods abstract.
     */
    default void onSheetShown(c_2 sheet, Object object) {}

    default void onSheetItemSelected(c_2 sheet, MenuItem item, Object object) {}

    default void onSheetDismissed(c_2 sheet, Object object, int dismissEvent) {}
}
