package d.m.b;

import androidx.fragment.app.FragmentManager;

/** androidx.fragment.app.FragmentManager as the older build obfuscates it; hands on to the served one. */
public class q {
    public final FragmentManager a;

    public q(FragmentManager fragmentManager) {
        this.a = fragmentManager;
    }
}
