/*
 * Builds on an API response and, during construction, parses its JSON array data field into
 * ZedModel items with ZedModelParser.
 */
package app.solbeno.search

import app.solbeno.db.ZedModel
import app.solbeno.db.ZedModelParser
import com.google.android.api3.ApiResponse
import com.google.android.api3.JsonFields

class ZedModelArrayResponse(res: ApiResponse) : ApiResponse(res) {

    val items: Array<ZedModel>

    init {
        val items = JsonFields.data(body).asJsonArray
        this.items = ZedModelParser.parseArray(items)
    }

}
