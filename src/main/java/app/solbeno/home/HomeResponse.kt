package app.solbeno.home

import app.solbeno.db.ZedModel
import app.solbeno.db.ZedModelParser
import com.google.android.api3.c

class HomeResponse(res: c) : c(res) {
    val items: Array<ZedModel>

    init {
        val itemsArray = com.afollestad.materialdialogs.utils.a.k(this.b).z()
        // Parsed once in init, so items is fixed for this response.
        items = ZedModelParser.parseArray(itemsArray)
    }
}
