/*
 * Parses the body's data array into ZedModel items once, at construction, so items is set before
 * any listener reads it.
 */
package app.solbeno.home

import app.solbeno.db.ZedModel
import app.solbeno.db.ZedModelParser
import com.google.android.api3.ApiResponse
import com.google.android.api3.JsonFields

class HomeResponse(res: ApiResponse) : ApiResponse(res) {
    val items: Array<ZedModel>

    init {
        val itemsArray = JsonFields.data(body).asJsonArray
        items = ZedModelParser.parseArray(itemsArray)
    }
}
