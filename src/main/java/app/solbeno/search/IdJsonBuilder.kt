package app.solbeno.search

import androidx.room.t0

/**
 * Sets the "id" property. A repeated call overwrites it with the same value.
 */
class IdJsonBuilder(private val id: String) : (t0) -> Unit {
    override fun invoke(json: t0) {
        json.a.addProperty("id", id)
    }
}
