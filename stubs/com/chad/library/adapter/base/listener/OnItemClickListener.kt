// Stands in for com.github.CymChad:BaseRecyclerViewAdapterHelper 3.x (not served here): the row-tap
// listener under its real name and under the shipped build's obfuscated name `b` (method `d`).
package com.chad.library.adapter.base.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/** Obfuscated name of the row-tap listener; the adapter keeps one of these. */
fun interface b {
    fun d(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}

/** A tap on a row. */
fun interface OnItemClickListener : b {
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

    /**
     * A listener stored as b forwards d straight to onItemClick.
     */
    override fun d(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = onItemClick(adapter, view, position)
}
