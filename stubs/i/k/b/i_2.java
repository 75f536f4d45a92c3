package i.k.b;

/**
 * kotlin.jvm.internal.Lambda as the newer build obfuscates it (i.k = kotlin.jvm): keeps the arity.
 * Not a subclass of the real Lambda, whose Function type would clash with the i.k.a.l it sits beside.
 */
public abstract class i_2 {
    public final int arity;

    public i_2(int arity) {
        this.arity = arity;
    }
}
