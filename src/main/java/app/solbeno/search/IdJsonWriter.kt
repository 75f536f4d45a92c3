package app.solbeno.search

import androidx.room.t0

/**
 * Same behaviour as IdJsonBuilder: writes the id under "id" on each call.
 */
class IdJsonWriter(private val id: String) : (t0) -> Unit {
    override fun invoke(json: t0) {
        json.a.addProperty("id", id)
    }
}
