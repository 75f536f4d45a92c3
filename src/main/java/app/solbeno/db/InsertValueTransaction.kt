package app.solbeno.db

import io.realm.Realm
import org.bson.types.ObjectId

class InsertValueTransaction(private val value: String) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        // Drop earlier entries with the same value before storing it again
        val rowResults = realm.where(Tag::class.java)
                .equalTo("value", value).findAll()
        rowResults.deleteAllFromRealm()

        // Each insert gets a fresh ObjectId, and the delete above keeps one Tag per value.
        val tag = realm.createObject(Tag::class.java, ObjectId())
        tag.value = value
        realm.insertOrUpdate(tag)
    }
}
