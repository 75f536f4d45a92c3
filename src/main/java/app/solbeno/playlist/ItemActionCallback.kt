/*
 * Handles a code from a track's action sheet. Code 102 removes the model from the PlaylistAdapter,
 * and any other code redraws the row at position.
 */
package app.solbeno.playlist

import app.solbeno.db.ZedModel
import com.chad.library.adapter.base.BaseQuickAdapter

class ItemActionCallback(private val adapter: BaseQuickAdapter<*, *>, private val model: ZedModel, private val position:Int): (Int) -> Unit {
    override fun invoke(p1: Int) {
        if (p1 == 102){
            (adapter as PlaylistAdapter).remove(model)
        }else{
            adapter.notifyItemChanged(position)
        }
    }
}
