package f.a.a;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;

/**
 * material-dialogs 0.9's MaterialDialog as the older build obfuscates it, with its Builder a
 * (b_3 = title, k = content, l/m = positive/negative text, s = onPositive) and SingleButtonCallback d_2.
 * Hands on to the served material-dialogs 3.
 */
public class g_2 {
    public final MaterialDialog dialog;

    public g_2(final a builder) {
        dialog = new MaterialDialog(builder.a, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
        dialog.title(null, builder.b_3);
        if (builder.k != null) dialog.message(null, builder.k, null);
        if (builder.l != null) {
            dialog.positiveButton(null, builder.l, d -> {
                if (builder.s != null) builder.s.a(this, b.POSITIVE);
                return Unit.INSTANCE;
            });
        }
        if (builder.m != null) dialog.negativeButton(null, builder.m, null);
    }

    public void show() {
        dialog.show();
    }

    public static class a {
        public final Context a;
        public String b_3;
        public String k;
        public String l;
        public String m;
        public d_2 s;

        public a(Context context) {
            this.a = context;
        }
    }

    public interface d_2 {
        void a(g_2 dialog, b which);
    }
}
