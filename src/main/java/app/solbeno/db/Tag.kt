/*
 * Realm record holding one string value, keyed by an ObjectId primary key.
 */
package app.solbeno.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import org.bson.types.ObjectId

open class Tag : RealmObject() {

    @PrimaryKey
    var _id: ObjectId? = null
    var value: String = ""
}
