/*
 * Reacts to the code the actions sheet reports for one row.
 */
package app.solbeno.home

import app.solbeno.db.ZedModel
import com.chad.library.adapter.base.BaseQuickAdapter

class ItemMenuCallback(
    private val adapter: BaseQuickAdapter<*, *>,
    private val model: ZedModel,
    private val position: Int
) : (Int) -> Unit {
    override fun invoke(code: Int) {
        // Code 102 passes the model to the adapter's e. Every other code only rebinds the row at
        // position.
        if (code == 102) {
            val homeAdapter = adapter as HomeAdapter
            homeAdapter.e(model)
        } else {
            adapter.notifyItemChanged(position)
        }
    }
}
