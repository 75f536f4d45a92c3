// Stands in for com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView of MaterialDrawer 8 (not served
// here): the drawer's panel, a header slot over a list of items. A click on an item goes to
// onDrawerItemClickListener; unless that returns true, the drawer closes.
package com.mikepenz.materialdrawer.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem

open class MaterialDrawerSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val headerContainer = FrameLayout(context)
    private val items = mutableListOf<IDrawerItem<*>>()

    val recyclerView = RecyclerView(context)

    var onDrawerItemClickListener: ((View?, IDrawerItem<*>, Int) -> Boolean)? = null

    var headerView: View? = null
        set(value) {
            field = value
            headerContainer.removeAllViews()
            if (value != null) headerContainer.addView(value)
        }

    /**
     * The DrawerLayout this panel sits in (obfuscated G), set when the panel is attached.
     */
    @JvmField
    var G: DrawerLayout? = null

    /**
     * Whether the list scrolls back to the top once the drawer has closed (obfuscated q).
     */
    @JvmField
    var q = false

    val drawerLayout: DrawerLayout?
        get() = G

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        G = parent as? DrawerLayout
    }

    init {
        orientation = VERTICAL
        addView(headerContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = ItemAdapter()
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }

    fun addItems(vararg drawerItems: IDrawerItem<*>) {
        items.addAll(drawerItems)
        recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun onItemClick(view: View, position: Int) {
        val consumed = onDrawerItemClickListener?.invoke(view, items[position], position) ?: false
        if (!consumed) drawerLayout?.closeDrawer(this)
    }

    private inner class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = TextView(parent.context)
            val pad = (16 * parent.resources.displayMetrics.density).toInt()
            row.setPadding(pad, pad, pad, pad)
            row.gravity = Gravity.CENTER_VERTICAL
            row.compoundDrawablePadding = pad
            row.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val row = holder.itemView as TextView
            // Every item shows as a plain text row with at most a resource icon. In the library,
            // each item binds its own layout, and its icon may also be a drawable, bitmap or uri.
            row.text = item.name?.getText(row.context)
            row.setCompoundDrawablesWithIntrinsicBounds(item.icon?.iconRes ?: 0, 0, 0, 0)
            row.setOnClickListener { onItemClick(it, holder.bindingAdapterPosition) }
        }
    }
}
