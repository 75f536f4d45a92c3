package d.b.c;

/**
 * androidx.appcompat.app.ActionBar as the older builds obfuscate it; m = setDisplayHomeAsUpEnabled.
 * Hands on to the served ActionBar.
 */
public class a {
    public final androidx.appcompat.app.ActionBar actionBar;

    public a(androidx.appcompat.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void m(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
