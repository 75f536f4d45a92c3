/*
 * Shows ic_heart_y on the ImageView when the flag is true and ic_heart otherwise, for use as any
 * (Boolean) -> Unit.
 */
package app.solbeno

import android.widget.ImageView
import app.scarysoundeffects.welrevan.R

class FavoriteIconUpdater(private val imageView: ImageView) : (Boolean) -> Unit {
    override fun invoke(favorite: Boolean) {
        if (favorite) {
            imageView.setImageResource(R.drawable.ic_heart_y)
        } else {
            imageView.setImageResource(R.drawable.ic_heart)
        }
    }
}
