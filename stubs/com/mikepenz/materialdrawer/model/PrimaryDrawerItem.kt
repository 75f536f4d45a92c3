// Stands in for com.mikepenz.materialdrawer.model.PrimaryDrawerItem of MaterialDrawer 8 (not served here):
// a plain entry of the drawer list.
package com.mikepenz.materialdrawer.model

import com.mikepenz.materialdrawer.holder.ImageHolder
import com.mikepenz.materialdrawer.holder.StringHolder
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem

open class PrimaryDrawerItem : IDrawerItem<Any> {
    override var identifier: Long = -1L
    override var name: StringHolder? = null
    override var icon: ImageHolder? = null
}
