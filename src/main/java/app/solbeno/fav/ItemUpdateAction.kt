/*
 * Keeps the adapter and row position from a click, so that a result code arriving later can update
 * just that row.
 */
package app.solbeno.fav

import com.chad.library.adapter.base.BaseQuickAdapter

class ItemUpdateAction(

    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int

) : (Int) -> Unit {

    override fun invoke(resultCode: Int) {
        // 102 removes the row, anything else refreshes it
        if (resultCode == 102)
            adapter.f(position)
        else
            adapter.notifyItemChanged(position)
    }

}
