package f.h.a;

import android.app.Dialog;
import android.content.Context;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * The older build's obfuscated KProgressHUD (f.h.a.e_2): a_4 is the dialog, f_4 the animation
 * speed, b its Style enum; d/c/b/e/a as on the stand-in it hands on to.
 */
public class e_2 {
    public enum b { SPIN_INDETERMINATE, PIE_DETERMINATE, ANNULAR_DETERMINATE, BAR_DETERMINATE }

    private final KProgressHUD hud;
    public final Dialog a_4;
    public int f_4 = 1;

    public e_2(Context context) {
        hud = new KProgressHUD(context);
        a_4 = hud.a;
    }

    public e_2 d(b style) { hud.setStyle(KProgressHUD.Style.valueOf(style.name())); return this; }

    public e_2 c(String label) { hud.setLabel(label); return this; }

    public e_2 b(float amount) { hud.setDimAmount(amount); return this; }

    public e_2 e() { hud.setAnimationSpeed(f_4).show(); return this; }

    public void a() { hud.dismiss(); }
}
