package app.solbeno.cat

import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder
import com.google.android.exoplayer2.ui.TrackSelectionView
import com.kaopiz.kprogresshud.KProgressHUD

// Kind 0 loads the chosen wallpaper image while a progress HUD is shown; other kinds go to library dialog handlers
class DialogClickHandler(val context : Any?,
                         val kind : Int,
                         val payload : Any?) : DialogInterface.OnClickListener {

    /**
     * idx is the id of the chosen sheet item and is passed on to WallpaperTarget.
     */
    override fun onClick(di: DialogInterface?, idx: Int) {
        when (kind) {
            0 -> {
                // This cast smart-casts context to FragmentActivity for the rest of the branch.
                context as FragmentActivity
                val ws = payload as WWorker.Wallpaper.TheImage
                val hud = KProgressHUD(context)
                hud.d(KProgressHUD.Style.SPIN_INDETERMINATE)
                hud.c("Please wait")
                val dialog: Dialog = hud.a
                // The HUD cannot be cancelled by the user, so it stays up until the listener
                // removes it.
                dialog.setCancelable(false)
                dialog.setOnCancelListener(null)
                hud.f_3 = 1
                hud.b(0.5f)
                hud.e()

                // Glide loads the chosen image from its URL.
                val wallpaperLoader = Glide.with(context).asBitmap().load(ws.getImage()).centerCrop()
                // The target gets the HUD, the activity and the chosen item's id, and handles the
                // loaded result.
                wallpaperLoader.into(
                    WallpaperTarget(hud, context, idx)
                )
            }
            1 -> {
                // Kinds 1 and other route the click to library handlers, with a cast on each
                // argument.
                com.applovin.impl.privacy.a.c.g(
                    context as com.applovin.impl.privacy.a.c,
                    payload as Uri,
                    di,
                    idx
                )
            }
            else -> {
                TrackSelectionDialogBuilder.b(
                    context as TrackSelectionDialogBuilder,
                    payload as TrackSelectionView,
                    di,
                    idx
                )
            }
        }
    }
}
