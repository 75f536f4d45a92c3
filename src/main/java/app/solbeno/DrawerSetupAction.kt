/*
 * Fills in an account header once it is built. It attaches the header to the given slider, adds
 * one profile showing the app name and icon, turns off the profile list and restores state from
 * the bundle passed in.
 */
package app.solbeno

import android.os.Build
import android.os.Bundle
import app.scarysoundeffects.welrevan.R
import com.mikepenz.materialdrawer.holder.ImageHolder
import com.mikepenz.materialdrawer.holder.StringHolder
import com.mikepenz.materialdrawer.model.ProfileDrawerItem
import com.mikepenz.materialdrawer.widget.AccountHeaderView
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView

internal class DrawerSetupAction(
    private val view: MaterialDrawerSliderView,
    private val bundle: Bundle?
) : Function1<AccountHeaderView, Unit> {
    override fun invoke(g1: AccountHeaderView) {
        g1.attachToSliderView(this.view)
        val profile = ProfileDrawerItem()
        profile.name = StringHolder(R.string.app_name)
        // Devices at API 25 or lower get the foreground mipmap, and newer ones get the full
        // launcher icon.
        profile.icon = ImageHolder(
            if (Build.VERSION.SDK_INT <= 25) R.mipmap.ic_launcher_foreground else R.mipmap.ic_launcher
        )
        profile.identifier = 102L
        g1.addProfiles(profile)
        g1.selectionListEnabled = false
        // The bundle can be null, for example on a first launch.
        g1.withSavedInstance(this.bundle)
    }
}
