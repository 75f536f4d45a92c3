package f.h.c.n;

import android.widget.TextView;

/** MaterialDrawer 6 as the older build obfuscates it (f.h.c = com.mikepenz.materialdrawer). The served materialdrawer 6.1.2 classes of these names are overwritten by the MaterialDrawer 8 stand-in, so this hands on to plain AndroidX views: StringHolder; a = the text, b(TextView) = applyTo. */
public class e_2 {
    public final CharSequence a;

    public e_2(CharSequence text) {
        this.a = text;
    }

    public void b(TextView textView) {
        textView.setText(a);
    }
}
