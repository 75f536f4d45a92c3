package f.g.a;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the kennyc bottomsheet's BottomSheetMenuDialogFragment (not served) as the older
 * build obfuscates it: a bottom sheet with the title over one row per menu item; a tapped item goes
 * to the listener and closes the sheet. Its Builder a: b = title, c = items, d = context,
 * e = listener. x = the tag, e0/f0 = DialogFragment's dismissed/shown-by-me.
 */
public class c_2 extends DialogFragment {
    public String x = "BottomSheetMenuDialogFragment";
    public boolean e0;
    public boolean f0;
    public final a builder;

    public c_2(a builder, Object unused) {
        this.builder = builder;
    }

    public c_2() {
        this.builder = null;
    }

    public static class a {
        public CharSequence b;
        public final List<MenuItem> c = new ArrayList<>();
        public final Context d;
        public f.g.a.a e;

        public a(Context context) {
            this.d = context;
        }
    }

    public TextView title;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        title = new TextView(requireContext());
        title.setPadding(pad, pad, pad, pad);
        list.addView(title);
        if (builder == null) {
            dismissAllowingStateLoss();
        } else {
            title.setText(builder.b);
            for (final MenuItem item : builder.c) {
                TextView row = new TextView(requireContext());
                // Rows show only the title text; the library's sheet also shows each item's icon.
                row.setText(item.getTitle());
                row.setPadding(pad, pad, pad, pad);
                row.setOnClickListener(v -> {
                    // Only the item callback fires; onSheetShown and onSheetDismissed are never
                    // called here, though the library's fragment reports showing and dismissal.
                    if (builder.e != null) builder.e.onSheetItemSelected(this, item, null);
                    dismiss();
                });
                list.addView(row);
            }
        }
        dialog.setContentView(list);
        return dialog;
    }
}
