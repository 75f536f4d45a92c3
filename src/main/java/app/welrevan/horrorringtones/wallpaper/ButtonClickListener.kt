/*
 * Opens a bottom-sheet menu for the wallpaper at the viewer's current position when a view is
 * clicked. It builds the sheet from the bottom_sheet_4_wallpaper menu and attaches a
 * WallpaperMenuListener bound to that wallpaper. It then adds the sheet through the activity's
 * fragment manager.
 */
package app.welrevan.horrorringtones.wallpaper

import android.view.View
import app.scarysoundeffects.welrevan.R
import common.app.shared.menu.WallpaperMenuListener
import f.i.a.c_2
import f.n.a.b

class ButtonClickListener(private val viewer: b, private val activity: WallpaperSubActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // The index comes from the viewer at click time, so the menu acts on the image shown then,
        // not necessarily the one first tapped.
        val wallpaper = activity.adapter.data.get(viewer.c.b.`getCurrentPosition$imageviewer_release`())
        val builder = c_2.a(activity)
        builder.a(R.menu.bottom_sheet_4_wallpaper)
        builder.e = WallpaperMenuListener(activity, activity, v, wallpaper)

        val dialog = c_2(builder, null)
        val manager = activity.supportFragmentManager

        val loadValue = dialog.F

        // show the bottom sheet by adding it to the fragment manager and committing
        dialog.m0 = false
        dialog.n0 = true
        val fragmentTransaction = manager.beginTransaction()
        // A container id of 0 adds the fragment without placing it in any view; dialog.F serves as
        // the tag.
        fragmentTransaction.add(0, dialog, loadValue)
        fragmentTransaction.commit()
    }
}
