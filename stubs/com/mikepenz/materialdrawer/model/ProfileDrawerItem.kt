// Stands in for com.mikepenz.materialdrawer.model.ProfileDrawerItem of MaterialDrawer 8 (not served here):
// a profile shown in the account header.
package com.mikepenz.materialdrawer.model

import com.mikepenz.materialdrawer.holder.ImageHolder
import com.mikepenz.materialdrawer.holder.StringHolder
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem

open class ProfileDrawerItem : IDrawerItem<Any> {
    override var identifier: Long = -1L
    override var name: StringHolder? = null
    override var icon: ImageHolder? = null
}
