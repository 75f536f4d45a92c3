package app.solbeno.cat

import app.solbeno.db.ZedModelParser
import com.google.android.api3.ApiResponse

class CachingResponse(res: ApiResponse) : ApiResponse(res) {
    /**
     * Parsing runs during construction, so building this response also passes the body's items to
     * ZedModelParser.parseArray.
     */
    init {
        val items = com.afollestad.materialdialogs.utils.a.k(body).asJsonArray
        ZedModelParser.parseArray(items)
    }
}
