package i;

/** kotlin.Unit as the newer build obfuscates it (i = kotlin); a = Unit.INSTANCE. */
public final class g_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private g_2() {}
}
