// Stands in for an R8-merged lambda class of the shipped build (not androidx.activity API): kind 29 is
// BaseRecyclerViewAdapterHelper's load-more call, which has no listener in its stand-in, so it does
// nothing.
package androidx.activity;

public final class b implements Runnable {
    private final Object target;
    private final int kind;

    public b(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
