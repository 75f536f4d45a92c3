/*
 * Opens a full-screen viewer over the wallpaper list when an item is tapped. It reuses the
 * fragment's single overlay view and wires the overlay's button to a ClickHandler that holds the
 * new viewer.
 */
package app.solbeno.cat

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.scarysoundeffects.welrevan.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.stfalcon.imageviewer.StfalconImageViewer
import com.stfalcon.imageviewer.loader.ImageLoader

/**
 * A tap on an image opens the category's images full screen at that image, with the fragment's
 * overlay; the overlay's button opens the wallpaper sheet for the image on screen (ClickHandler
 * kind 0).
 */
class ImageClickListener(val fragment: DetailFragment, val adapter: WallpaperAdapter) : OnItemClickListener {

    /**
     * adapter1 is ignored: the images come from the constructor's adapter, so the viewer shows
     * that whole list, starting at position.
     */
    override fun onItemClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val overlayView = fragment.overlayView
        // The overlay is one shared view, so it leaves the previous viewer before this one takes it.
        (overlayView.parent as? ViewGroup)?.removeView(overlayView)
        val viewer = StfalconImageViewer.Builder(fragment.requireContext(), adapter.data,
            ImageLoader<WWorker.Wallpaper.TheImage> { imageView: ImageView, image -> Glide.with(imageView).load(image.getImage()).into(imageView) })
            .withStartPosition(position)
            .withOverlayView(overlayView)
            .show()
        // The listener is attached again on every tap, so ClickHandler holds the viewer just
        // opened and not an earlier one.
        overlayView.requireViewById<View>(R.id.button_view).setOnClickListener(ClickHandler(0, adapter, viewer, fragment))
    }
}
