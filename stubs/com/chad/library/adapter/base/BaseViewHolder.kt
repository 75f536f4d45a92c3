// Stands in for com.github.CymChad:BaseRecyclerViewAdapterHelper 2.x/3.x (not served here): the row
// holder with the members the code calls (2.x addOnClickListener/addOnLongClickListener included).
package com.chad.library.adapter.base

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/** A row's views, looked up once each; child taps go to the adapter that made it. */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    internal var adapter: BaseQuickAdapter<*, *>? = null
    private val views = SparseArray<View>()

    fun <T : View> getViewOrNull(@IdRes viewId: Int): T? {
        @Suppress("UNCHECKED_CAST")
        val found = views.get(viewId) as T? ?: itemView.findViewById<T>(viewId)?.also { views.put(viewId, it) }
        return found
    }

    fun <T : View> getView(@IdRes viewId: Int): T =
        getViewOrNull(viewId) ?: throw IllegalStateException("No view found with id $viewId")

    fun setText(@IdRes viewId: Int, value: CharSequence?): BaseViewHolder {
        getView<TextView>(viewId).text = value
        return this
    }

    fun setImageResource(@IdRes viewId: Int, @DrawableRes imageResId: Int): BaseViewHolder {
        getView<ImageView>(viewId).setImageResource(imageResId)
        return this
    }

    /** 2.x: taps on these views go to the adapter's child click listener. */
    fun addOnClickListener(@IdRes vararg viewIds: Int): BaseViewHolder {
        for (id in viewIds) getView<View>(id).setOnClickListener { adapter?.childClick(this, it) }
        return this
    }

    /** 2.x: long presses on these views go to the adapter's child long-click listener. */
    fun addOnLongClickListener(@IdRes vararg viewIds: Int): BaseViewHolder {
        for (id in viewIds) getView<View>(id).setOnLongClickListener { adapter?.childLongClick(this, it) ?: false }
        return this
    }
}
