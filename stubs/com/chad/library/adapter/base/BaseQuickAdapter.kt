// Stands in for com.github.CymChad:BaseRecyclerViewAdapterHelper (not served here): one adapter for
// both APIs the code is written against, 3.x (app.solbeno) and 2.x (the older screens), under the
// real member names and the shipped build's obfuscated ones: a = addChildClickViewIds, b = data,
// b(holder, item) = convert, d = emptyLayout, d() = hasEmptyView, e/e_3 = the row-tap listener,
// e(item) = remove, f = the child-tap listener, f(position) = removeAt, g() = removeEmptyView,
// g_3 = the RecyclerView it is attached to, h = setEmptyView, i = setList.
package com.chad.library.adapter.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows inflated from [layoutResId] and bound by [convert], one per item of [data]. With an empty
 * view set and no items, that view is the only row.
 */
open class BaseQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    var data: MutableList<T> = data ?: ArrayList()
        private set

    val b: MutableList<T>
        get() = data

    /** The row-tap listener. */
    var e_3: com.chad.library.adapter.base.listener.b? = null

    var e: com.chad.library.adapter.base.listener.b?
        get() = e_3
        set(value) {
            e_3 = value
        }

    /** The child-view tap listener. */
    var f: com.chad.library.adapter.base.listener.a? = null

    private var itemLongClickListener: OnItemLongClickListener? = null
    private var childLongClickListener: OnItemChildLongClickListener? = null
    private val childClickViewIds = LinkedHashSet<Int>()

    /** The empty view's frame, made by the first setEmptyView. */
    var d: FrameLayout? = null
        private set

    /** The RecyclerView this adapter is attached to. */
    var g_3: RecyclerView? = null
        private set

    private var loadMoreEnabled = true
    private var loadMoreEndClick = false

    /** Binds [item] to its row; subclasses override this or [b]. */
    protected open fun convert(holder: VH, item: T) {
        b(holder, item)
    }

    protected open fun b(holder: VH, item: T) {}

    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        for (id in viewIds) childClickViewIds.add(id)
    }

    fun a(@IdRes vararg viewIds: Int) = addChildClickViewIds(*viewIds)

    fun getItem(position: Int): T = data[position]

    /** Replaces the items with [list]. */
    fun setList(list: Collection<T>?) {
        val items = list?.toList() ?: emptyList()
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    fun i(list: Collection<T>?) = setList(list)

    /** 2.x: replaces the items with [list]. */
    fun setNewData(list: List<T>?) = setList(list)

    fun removeAt(position: Int) {
        if (position >= data.size) return
        data.removeAt(position)
        notifyItemRemoved(position)
        if (data.isEmpty()) notifyDataSetChanged() else notifyItemRangeChanged(position, data.size - position)
    }

    fun f(position: Int) = removeAt(position)

    fun remove(item: T) {
        val index = data.indexOf(item)
        if (index != -1) removeAt(index)
    }

    fun e(item: T) = remove(item)

    fun setEmptyView(@LayoutRes layoutResId: Int) {
        val recyclerView = g_3 ?: return
        setEmptyView(LayoutInflater.from(recyclerView.context).inflate(layoutResId, recyclerView, false))
    }

    fun h(@LayoutRes layoutResId: Int) = setEmptyView(layoutResId)

    fun setEmptyView(view: View) {
        val frame = d ?: FrameLayout(view.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            d = this
        }
        frame.removeAllViews()
        frame.addView(view)
        notifyDataSetChanged()
    }

    fun removeEmptyView() {
        val frame = d ?: return
        if (frame.childCount == 0) return
        frame.removeAllViews()
        notifyDataSetChanged()
    }

    fun g() = removeEmptyView()

    fun hasEmptyView(): Boolean = (d?.childCount ?: 0) > 0 && data.isEmpty()

    fun d(): Boolean = hasEmptyView()

    fun setOnItemClickListener(listener: com.chad.library.adapter.base.listener.OnItemClickListener?) {
        e_3 = listener
    }

    fun setOnItemChildClickListener(listener: com.chad.library.adapter.base.listener.OnItemChildClickListener?) {
        f = listener
    }

    /** 2.x listeners. */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        e_3 = listener?.let { l -> com.chad.library.adapter.base.listener.b { a, v, p -> l.onItemClick(a, v, p) } }
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        f = listener?.let { l -> com.chad.library.adapter.base.listener.a { a, v, p -> l.onItemChildClick(a, v, p) } }
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        itemLongClickListener = listener
    }

    fun setOnItemChildLongClickListener(listener: OnItemChildLongClickListener?) {
        childLongClickListener = listener
    }

    /** 2.x: whether the load-more row may show (none is ever requested here). */
    fun setEnableLoadMore(enable: Boolean) {
        // The flag is only stored, as is the flag set below. No load-more row is ever added,
        // unlike the 2.x library, where enabling load-more shows a footer that asks for the next
        // page.
        loadMoreEnabled = enable
    }

    fun enableLoadMoreEndClick(enable: Boolean) {
        loadMoreEndClick = enable
    }

    override fun getItemCount(): Int = if (hasEmptyView()) 1 else data.size

    override fun getItemViewType(position: Int): Int = if (hasEmptyView()) EMPTY_VIEW else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (viewType == EMPTY_VIEW) {
            val frame = d!!
            (frame.parent as? ViewGroup)?.removeView(frame)
            return newHolder(frame)
        }
        val holder = newHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))
        holder.itemView.setOnClickListener { v -> positionOf(holder)?.let { e_3?.d(this, v, it) } }
        holder.itemView.setOnLongClickListener { v ->
            positionOf(holder)?.let { itemLongClickListener?.onItemLongClick(this, v, it) } ?: false
        }
        for (id in childClickViewIds) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { v -> childClick(holder, v) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.itemViewType == EMPTY_VIEW) return
        convert(holder, getItem(position))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        g_3 = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        if (g_3 === recyclerView) g_3 = null
    }

    internal fun childClick(holder: BaseViewHolder, view: View) {
        positionOf(holder)?.let { f?.a(this, view, it) }
    }

    internal fun childLongClick(holder: BaseViewHolder, view: View): Boolean =
        positionOf(holder)?.let { childLongClickListener?.onItemChildLongClick(this, view, it) } ?: false

    private fun positionOf(holder: RecyclerView.ViewHolder): Int? =
        holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION && it < data.size }

    @Suppress("UNCHECKED_CAST")
    private fun newHolder(view: View): VH =
        com.chad.library.adapter.base.viewholder.BaseViewHolder(view).also { it.adapter = this } as VH

    /** 2.x: a tap on a row. */
    interface OnItemClickListener {
        fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int)
    }

    /** 2.x: a long press on a row. */
    interface OnItemLongClickListener {
        fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int): Boolean
    }

    /** 2.x: a tap on a view registered with BaseViewHolder.addOnClickListener. */
    interface OnItemChildClickListener {
        fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int)
    }

    /** 2.x: a long press on a view registered with BaseViewHolder.addOnLongClickListener. */
    interface OnItemChildLongClickListener {
        fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int): Boolean
    }

    companion object {
        const val EMPTY_VIEW = 0x00000555
    }
}
