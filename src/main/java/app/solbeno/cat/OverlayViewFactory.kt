/*
 * Supplies DetailFragment's lazy overlay by inflating overlay_view_for_image_previewing with no
 * parent; requireContext throws if the fragment is not attached.
 */
package app.solbeno.cat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.scarysoundeffects.welrevan.R

class OverlayViewFactory(val fragment: DetailFragment) : () -> View {

    override fun invoke(): View {
        return (fragment.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.overlay_view_for_image_previewing, null)
    }
}
