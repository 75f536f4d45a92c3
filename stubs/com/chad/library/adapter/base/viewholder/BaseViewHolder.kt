// Stands in for com.github.CymChad:BaseRecyclerViewAdapterHelper 3.x (not served here): the 3.x row
// holder. It is the 2.x holder of com.chad.library.adapter.base with the 3.x name, so one adapter
// class serves both APIs.
package com.chad.library.adapter.base.viewholder

import android.view.View

/** A row's views, looked up once each. */
open class BaseViewHolder(view: View) : com.chad.library.adapter.base.BaseViewHolder(view)
