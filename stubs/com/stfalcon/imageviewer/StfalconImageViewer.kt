// Stands in for com.github.stfalcon-studio:StfalconImageViewer 1.0.x (not served here): a full-screen
// dialog that pages through the images side by side, one page a swipe, each image put in by the
// caller's ImageLoader, with the caller's overlay view drawn over the pages. Only the members the
// code calls.
package com.stfalcon.imageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.stfalcon.imageviewer.loader.ImageLoader

class StfalconImageViewer<T> private constructor(
    context: Context,
    private val images: List<T>,
    private val imageLoader: ImageLoader<T>,
    startPosition: Int,
    overlayView: View?
) {
    private var position = startPosition
    private val pager = RecyclerView(context)
    private val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

    init {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val snapHelper = PagerSnapHelper()
        pager.layoutManager = layoutManager
        pager.adapter = PageAdapter()
        snapHelper.attachToRecyclerView(pager)
        pager.scrollToPosition(startPosition)
        // The page on screen once a swipe settles is the current one.
        pager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                snapHelper.findSnapView(layoutManager)?.let { position = layoutManager.getPosition(it) }
            }
        })
        val root = FrameLayout(context)
        root.setBackgroundColor(Color.BLACK)
        root.addView(pager, FrameLayout.LayoutParams(MATCH, MATCH))
        overlayView?.let { root.addView(it, FrameLayout.LayoutParams(MATCH, MATCH)) }
        dialog.setContentView(root)
    }

    /** Shows the viewer; with no images it logs a warning and shows nothing, as the library does. */
    fun show() {
        if (images.isNotEmpty()) dialog.show() else Log.w("StfalconImageViewer", "Images list cannot be empty! Viewer ignored.")
    }

    fun dismiss() = dialog.dismiss()

    /** The index of the image on screen. */
    fun currentPosition(): Int = position

    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = images.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Pages are plain ImageViews, without the library's pinch zoom or swipe-down
            // dismissal.
            val page = ImageView(parent.context)
            page.layoutParams = RecyclerView.LayoutParams(MATCH, MATCH)
            page.scaleType = ImageView.ScaleType.FIT_CENTER
            return object : RecyclerView.ViewHolder(page) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            imageLoader.loadImage(holder.itemView as ImageView, images[position])
        }
    }

    class Builder<T>(private val context: Context, private val images: List<T>, private val imageLoader: ImageLoader<T>) {
        private var startPosition = 0
        private var overlayView: View? = null

        fun withStartPosition(position: Int): Builder<T> = apply { startPosition = position }

        fun withOverlayView(view: View?): Builder<T> = apply { overlayView = view }

        fun build(): StfalconImageViewer<T> = StfalconImageViewer(context, images, imageLoader, startPosition, overlayView)

        fun show(): StfalconImageViewer<T> = build().also { it.show() }
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
