package io.realm;

import java.util.ArrayList;

/**
 * Stands in for Realm Java's RealmList, a model's list field. Model objects put in it are stored
 * in the Realm when the transaction commits.
 */
public class RealmList<E> extends ArrayList<E> {
    /** Deletes the model objects of the list from the Realm and empties the list. */
    public void deleteAllFromRealm() {
        for (E element : new ArrayList<>(this)) {
            if (element instanceof RealmObject) ((RealmObject) element).deleteFromRealm();
        }
        clear();
    }
}
