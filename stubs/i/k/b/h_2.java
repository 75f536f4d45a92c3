package i.k.b;

/** Obfuscated kotlin.jvm.internal.Intrinsics, as the older build names it. Hands on to it. */
public final class h_2 {
    public static void b(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void i() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }

    public static void j(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
