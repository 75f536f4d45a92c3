// Stands in for com.github.CymChad:BaseRecyclerViewAdapterHelper 3.x (not served here): the load-more
// module, only its two fields the code reads under their obfuscated names.
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

/** [a] is the adapter it belongs to, [b_3] the load-more state. */
open class BaseLoadMoreModule(@JvmField val a: BaseQuickAdapter<*, *>) {
    /**
     * Starts at Complete, and nothing in this stub ever changes it.
     */
    @JvmField
    var b_3: LoadMoreStatus = LoadMoreStatus.Complete
}
