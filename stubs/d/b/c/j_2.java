package d.b.c;

import androidx.appcompat.app.AppCompatActivity;

/**
 * androidx.appcompat.app.AppCompatActivity as the older builds obfuscate it. A = getSupportActionBar,
 * m = getViewModelStore, s = getDefaultViewModelProviderFactory (the old build's names); B =
 * getSupportActionBar, I = onSupportNavigateUp, v = getSupportFragmentManager (the newer build's),
 * each handing on to the served AppCompatActivity. It is the FragmentActivity d.n.b.d_2 too.
 */
public class j_2 extends AppCompatActivity implements d.n.b.d_2 {

    public a B() {
        return A();
    }

    public boolean I() {
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return I();
    }

    public androidx.fragment.app.FragmentManager v() {
        return getSupportFragmentManager();
    }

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
