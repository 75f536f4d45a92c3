package d.b.c;

import androidx.appcompat.app.AppCompatActivity;

/**
 * androidx.appcompat.app.AppCompatActivity as the older builds obfuscate it. A = getSupportActionBar,
 * m = getViewModelStore, s = getDefaultViewModelProviderFactory (the old build's names), each
 * handing on to the served AppCompatActivity.
 */
public class j_2 extends AppCompatActivity {

    public a A() {
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new a(actionBar);
    }

    public d.p.c0 m() {
        return new d.p.c0(getViewModelStore());
    }

    public d.p.y s() {
        return new d.p.y.Default(getDefaultViewModelProviderFactory());
    }
}
