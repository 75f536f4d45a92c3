/*
 * On any sheet item, builds and configures a KProgressHUD for the screen, then starts a Glide
 * bitmap load of the wallpaper's imageUrl, centre-cropped, into a WallpaperTarget. The sheet and
 * object arguments are ignored; only the item's id is read.
 */
package common.app.shared.menu

import android.view.MenuItem
import android.view.View
import app.solbeno.cat.WallpaperTarget
import app.welrevan.horrorringtones.wallpaper.WallpaperModel
import app.welrevan.horrorringtones.wallpaper.WallpaperSubActivity
import com.bumptech.glide.Glide
import com.kaopiz.kprogresshud.KProgressHUD

/**
 * Handles the bottom_sheet_4_wallpaper items as the app.solbeno.cat sheet does: while a HUD shows,
 * the wallpaper's image is loaded and set on the home (action_as_home) or lock (action_as_lock)
 * screen by WallpaperTarget.
 */
class WallpaperMenuListener(
    val activity: WallpaperSubActivity,
    val context: WallpaperSubActivity,
    val anchor: View,
    val wallpaper: WallpaperModel
) : f.g.a.a {

    override fun onSheetItemSelected(sheet: f.g.a.c_2, item: MenuItem, `object`: Any?) {
        val hud = KProgressHUD(context)
        hud.d(KProgressHUD.Style.SPIN_INDETERMINATE)
        hud.c("Please wait")
        hud.a.setCancelable(false)
        hud.f_3 = 1
        hud.b(0.5f)
        hud.e()
        // WallpaperTarget gets the HUD, the activity and the chosen item id, so what happens once
        // the bitmap arrives rests with it.
        Glide.with(activity).asBitmap().load(wallpaper.imageUrl).centerCrop()
            .into(WallpaperTarget(hud, activity, item.itemId))
    }
}
