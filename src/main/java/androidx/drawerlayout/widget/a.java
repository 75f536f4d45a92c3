package androidx.drawerlayout.widget;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Lambdas of the app merged into one class; kind tells which. Kind 1 is the Realm migration of
 * app.solbeno.db.DatabaseProvider.
 */
public final class a implements RealmMigration {
    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // The db has had schema version 1 only, so there is nothing to move.
    }
}
