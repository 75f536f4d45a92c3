package d.q;

/** Obfuscated androidx.lifecycle.Lifecycle; only its Event enum (a) is named. */
public abstract class f_2 {
    public enum a { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }
}
