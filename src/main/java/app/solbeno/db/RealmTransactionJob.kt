/*
 * Writes one string value inside a single begin/commit transaction on the repository's realm.
 */
package app.solbeno.db

class RealmTransactionJob(
    val value: String
) {
    fun run() {
        val realm = PlaylistRepository.getRealm().realm
        realm.beginTransaction()
        InsertValueTransaction(value).invoke(realm)
        realm.commitTransaction()
    }
}
