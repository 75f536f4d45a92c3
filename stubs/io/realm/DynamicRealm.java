package io.realm;

/**
 * Stands in for Realm Java's DynamicRealm, the schema-less Realm a migration is given. The
 * stand-in never migrates, so it has no members.
 */
public class DynamicRealm {
}
