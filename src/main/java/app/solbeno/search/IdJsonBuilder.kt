/*
 * Writes the given id into a JSON object under the key "id".
 */
package app.solbeno.search

import com.google.gson.JsonObject

class IdJsonBuilder(private val id: String) : (JsonObject) -> Unit {
    override fun invoke(json: JsonObject) {
        json.addProperty("id", id)
    }
}
