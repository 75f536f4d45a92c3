// Stands in for the in-app update helper around Play Core's AppUpdateManager (Play Core is not served
// here): only the fields playlist/ClickHandler reads. The manager is never bound to the store, so no
// update can be completed.
package com;

import android.content.Context;

import com.google.android.play.core.tasks.p;

public class AppUpdateHelper {
    public final Manager appUpdateManager;

    public AppUpdateHelper(Context context) {
        appUpdateManager = new Manager(context);
    }

    /** The manager: c its context, a its service. */
    public static final class Manager {
        public final Context c;
        public final Service a = new Service();

        Manager(Context c) {
            this.c = c;
        }
    }

    /** The service: a its connection to the store, null while unbound. */
    public static final class Service {
        public Connection a;
    }

    /** A bound connection runs the request it is given. */
    public static final class Connection {
        public void b(Runnable request, p<?> source) {
            request.run();
        }
    }
}
