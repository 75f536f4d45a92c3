package d.q;

import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Obfuscated androidx.lifecycle.ProcessLifecycleOwner: static instance r, its registry o, and
 * o.a(observer) for addObserver. Hands on to the served ProcessLifecycleOwner.
 */
public final class r {
    public static final r r = new r();
    public final Registry o = new Registry();

    public static final class Registry {
        public void a(i_2 observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }
    }
}
