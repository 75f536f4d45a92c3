// Stands in for com.github.CymChad:BaseRecyclerViewAdapterHelper 3.x (not served here): the states
// of the load-more row.
package com.chad.library.adapter.base.loadmore

enum class LoadMoreStatus { Complete, Loading, Fail, End }
