/*
 * Realm playlist record holding a numeric id, a name, an ordered track list and a creation time in
 * epoch milliseconds.
 */
package app.solbeno.db

import io.realm.RealmList
import io.realm.RealmObject
import org.bson.types.ObjectId

open class Playlist : RealmObject() {


    var _id: ObjectId? = null
    var id: Long = 0
    var name: String = ""
    var tracks: RealmList<ZedModel> = RealmList()
    var date = System.currentTimeMillis()

}
