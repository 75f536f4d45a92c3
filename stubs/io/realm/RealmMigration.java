package io.realm;

/** Stands in for Realm Java's RealmMigration, given to a RealmConfiguration. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
