/*
 * Function object that builds a fresh RealmDatabase from the app context each time it is invoked.
 */
package app.solbeno.db

import com.google.android.db.RealmDatabase
import com.google.android.thecore.CoreApp

object DatabaseProvider : () -> RealmDatabase {
    override fun invoke(): RealmDatabase {
        return RealmDatabase(
                CoreApp.context(), 1L, SchemaMigration()
        )
    }
}
