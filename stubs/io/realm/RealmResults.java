package io.realm;

import java.util.ArrayList;
import java.util.Collection;

/** Stands in for Realm Java's RealmResults: the objects a query found, in stored order. */
public class RealmResults<E> extends ArrayList<E> {
    RealmResults(Collection<E> found) {
        super(found);
    }

    /** Deletes the found objects from the Realm; false when there were none. */
    public boolean deleteAllFromRealm() {
        boolean any = !isEmpty();
        for (E element : new ArrayList<>(this)) {
            ((RealmObject) element).deleteFromRealm();
        }
        clear();
        return any;
    }
}
