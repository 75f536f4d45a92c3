/*
 * Realm calls migrate when the stored schema version is older than the configured one. This
 * migration leaves the data unchanged.
 */
package app.solbeno.db;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/** The Realm migration of DatabaseProvider. */
public final class SchemaMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // The db has had schema version 1 only, so there is nothing to move.
    }
}
