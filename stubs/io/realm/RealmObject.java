package io.realm;

import java.io.Serializable;

/**
 * Stands in for Realm Java's RealmObject, the base of the model classes. It knows the Realm that
 * stores it, so that it can be deleted from there.
 */
public abstract class RealmObject implements Serializable {
    transient Realm realm;

    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realm.remove(this);
    }
}
