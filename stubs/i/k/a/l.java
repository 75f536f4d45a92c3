package i.k.a;

/**
 * kotlin.jvm.functions.Function1 as the newer build obfuscates it (i.k = kotlin.jvm): b = invoke.
 * Hands on to the real Function1, so a Kotlin caller can invoke it.
 */
public interface l<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    Object b(Object value);

    @SuppressWarnings("unchecked")
    @Override
    default R invoke(P value) {
        return (R) b(value);
    }
}
