/*
 * Reads the grid column count and the ZedModel items from the response body at construction.
 */
package app.solbeno.live

import app.solbeno.db.ZedModel
import app.solbeno.db.ZedModelParser
import com.google.android.api3.ApiResponse
import com.google.android.api3.JsonFields

class LiveResponse(res: ApiResponse) : ApiResponse(res) {
    val columns: Int
    val items: Array<ZedModel>

    init {
        // A missing "col" gives 1. A present value is parsed as an integer, so "3" gives 3.
        columns = JsonFields.string(body, "col")?.toInt() ?: 1
        val itemsArray = JsonFields.data(body).asJsonArray
        items = ZedModelParser.parseArray(itemsArray)
    }
}
