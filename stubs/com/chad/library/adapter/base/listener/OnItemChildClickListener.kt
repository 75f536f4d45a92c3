// Stands in for com.github.CymChad:BaseRecyclerViewAdapterHelper 3.x (not served here): the
// child-view tap listener under its real name and under the shipped build's obfuscated name `a`.
package com.chad.library.adapter.base.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/** Obfuscated name of the child-view tap listener; the adapter keeps one of these. */
fun interface a {
    fun a(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}

/** A tap on one of the row's views registered with addChildClickViewIds. */
fun interface OnItemChildClickListener : a {
    fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

    override fun a(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = onItemChildClick(adapter, view, position)
}
