// Stands in for com.mikepenz.materialdrawer.holder.ImageHolder of MaterialDrawer 8 (not served here):
// an image given as a drawable or mipmap resource.
package com.mikepenz.materialdrawer.holder

import android.widget.ImageView

class ImageHolder(val iconRes: Int) {
    fun applyTo(imageView: ImageView) {
        imageView.setImageResource(iconRes)
    }
}
