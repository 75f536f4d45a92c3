package androidx.core.app;

/**
 * Stands in for an R8 merged-lambda class (here a datatransport critical section made by
 * com.example.android.uamp.forapp.ActionRunnable case 1). It holds its target and kind only.
 */
public final class j {
    public final Object a;
    public final int b;

    public j(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }
}
