// Stands in for com.github.stfalcon-studio:StfalconImageViewer (not served here): the loader the
// viewer asks to put one image into one of its pages.
package com.stfalcon.imageviewer.loader

import android.widget.ImageView

fun interface ImageLoader<T> {
    fun loadImage(imageView: ImageView, image: T)
}
