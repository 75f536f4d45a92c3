/*
 * Opens the app's Realm once, with the given schema version and migration, and wraps the reads and
 * writes made on it. Writes go through executeTransaction, which commits when the block finishes
 * and cancels the transaction if it throws. A Realm instance is confined to the thread that opened
 * it, so this object must be used on that thread.
 */
package com.google.android.db

import android.content.Context
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmMigration
import io.realm.RealmObject
import io.realm.RealmQuery
import kotlin.reflect.KClass

/**
 * The app's Realm, opened with [schemaVersion] and [migration], and the reads and writes the db
 * jobs make on it. Each write is one transaction.
 */
class RealmDatabase(context: Context, schemaVersion: Long, migration: RealmMigration) {
    /**
     * The open Realm.
     */
    val realm: Realm

    init {
        // Realm.init must run before getInstance. The migration runs when the stored schema is
        // older than schemaVersion.
        Realm.init(context)
        realm = Realm.getInstance(
                RealmConfiguration.Builder().schemaVersion(schemaVersion).migration(migration).build())
    }

    /**
     * A query over the stored objects of [type].
     */
    fun <T : RealmObject> query(type: KClass<T>): RealmQuery<T> = realm.where(type.java)

    /**
     * Stores a new [type] object, set up by [init], and returns it.
     */
    fun <T : RealmObject> create(type: KClass<T>, init: T.() -> Unit): T {
        var created: T? = null
        // The new object is built with its no-argument constructor and set up by init while still
        // unmanaged, then copied in. The managed copy is the one returned.
        realm.executeTransaction { created = it.copyToRealm(type.java.getDeclaredConstructor().newInstance().apply(init)) }
        // Non-null once executeTransaction returns, because a throw inside it propagates past this
        // line.
        return created!!
    }

    /**
     * Changes the stored [model] with [change] and returns it.
     */
    fun <T : RealmObject> update(model: T, change: (T) -> Unit): T {
        // Changes persist only when model is a managed object of this Realm. They are committed
        // when the block returns.
        realm.executeTransaction { change(model) }
        return model
    }
}
