// Stands in for an ironSource SDK internal (not served here): a view whose click handler R8 merged
// into live/ClickDispatcher (kind 2). No ad SDK is linked, so none is made; only the members the
// handler reads are here.
package com.ironsource;

public class x6 {
    /** The listener told which view was clicked; none is set. */
    public a i;

    public interface a {
        void a(b viewName);
    }

    /** A view's name. */
    public static class b {
    }
}
