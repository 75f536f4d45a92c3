package d.b.c;

import androidx.appcompat.app.AppCompatActivity;

/**
 * androidx.appcompat.app.AppCompatActivity as the older builds obfuscate it: m = getViewModelStore,
 * s = getDefaultViewModelProviderFactory, each handing on to the served AppCompatActivity.
 */
public class j_2 extends AppCompatActivity {

    public d.p.c0 m() {
        return new d.p.c0(getViewModelStore());
    }

    public d.p.y s() {
        return new d.p.y.Default(getDefaultViewModelProviderFactory());
    }
}
