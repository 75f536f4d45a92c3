package app.solbeno.cat

import app.solbeno.db.ZedModelParser
import com.google.android.api3.ApiResponse
import com.google.android.api3.JsonFields

class CachingResponse(res: ApiResponse) : ApiResponse(res) {
    /**
     * Parsing runs during construction, so building this response also passes the body's items to
     * ZedModelParser.parseArray.
     */
    init {
        val items = JsonFields.data(body).asJsonArray
        ZedModelParser.parseArray(items)
    }
}
