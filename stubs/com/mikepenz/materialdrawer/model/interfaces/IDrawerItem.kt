// Stands in for com.mikepenz.materialdrawer.model.interfaces.IDrawerItem of MaterialDrawer 8 (not served
// here): an entry of the drawer, told apart by its identifier.
package com.mikepenz.materialdrawer.model.interfaces

import com.mikepenz.materialdrawer.holder.ImageHolder
import com.mikepenz.materialdrawer.holder.StringHolder

interface IDrawerItem<VH> {
    var identifier: Long
    var name: StringHolder?
    var icon: ImageHolder?
}
