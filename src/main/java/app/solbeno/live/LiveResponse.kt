package app.solbeno.live

import app.solbeno.db.ZedModel
import app.solbeno.db.ZedModelParser
import com.google.android.api3.c

class LiveResponse(res: c) : c(res) {
    val columns: Int
    val items: Array<ZedModel>

    init {
        // A null lookup for "col" gives 1 column. Non-numeric text makes toInt throw.
        columns = kotlinx.coroutines.n0.A(this.b.a, "col")?.toInt() ?: 1
        val itemsArray = com.afollestad.materialdialogs.utils.a.k(this.b).z()
        items = ZedModelParser.parseArray(itemsArray)
    }
}
