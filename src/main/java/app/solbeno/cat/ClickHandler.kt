/*
 * Routes a view click by kind, using three untyped payloads that are cast to the types each branch
 * needs. If the kind and payloads don't match, a ClassCastException is thrown at click time.
 */
package app.solbeno.cat

import android.app.Activity
import android.view.View
import com.stfalcon.imageviewer.StfalconImageViewer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// Kind 0 opens the wallpaper sheet for the image shown in the viewer; other kinds go to the ad view handler
class ClickHandler(val kind : Int,
                   val first : Any?,
                   val second : Any?,
                   val third : Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val adapter = first as WallpaperAdapter
                val viewer = second as StfalconImageViewer<*>
                val detailFragment = third as DetailFragment
                // The viewer's current position is used directly as the index into adapter.b, so
                // both must use the same positions.
                val position = viewer.currentPosition()
                val image = adapter.b[position]
                // Launched in the fragment's lifecycle scope, so it is cancelled if that lifecycle
                // is destroyed before the sheet shows.
                detailFragment.lifecycleScope.launch(block = ShowWallpaperSheetCoroutine(detailFragment, image))
            }
            else -> {
                com.applovin.impl.adview.activity.b.d.v(
                    first as com.applovin.impl.adview.activity.b.d,
                    second as Activity,
                    third as com.applovin.impl.sdk.n,
                    v
                )
            }
        }
    }
}
