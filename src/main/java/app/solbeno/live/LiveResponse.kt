package app.solbeno.live

import app.solbeno.db.ZedModel
import app.solbeno.db.ZedModelParser
import com.google.android.api3.ApiResponse

class LiveResponse(res: ApiResponse) : ApiResponse(res) {
    val columns: Int
    val items: Array<ZedModel>

    init {
        // A null lookup for "col" gives 1 column. Non-numeric text makes toInt throw.
        columns = kotlinx.coroutines.n0.A(body.a, "col")?.toInt() ?: 1
        val itemsArray = com.afollestad.materialdialogs.utils.a.k(body).asJsonArray
        items = ZedModelParser.parseArray(itemsArray)
    }
}
