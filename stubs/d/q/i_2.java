package d.q;

/** Obfuscated androidx.lifecycle.LifecycleObserver, as the older build names it. */
public interface i_2 extends androidx.lifecycle.LifecycleObserver {
}
