/*
 * Handles a drawer item click by converting the item's identifier to an Int and running a
 * DrawerSelectionAction for it behind an interstitial ad, with ads loaded before and after.
 */
package app.solbeno

import android.view.View
import com.google.android.ad.interstitial.InterstitialAds
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.supporter.DrawerSelectionAction

internal class DrawerItemClickHandler(
    private val activity: MainActivity
) : Function3<View?, IDrawerItem<*>, Int, Boolean> {
    override fun invoke(view: View?, drawerItem: IDrawerItem<*>, position: Int): Boolean {
        // The identifier is a Long, and toInt keeps only its low 32 bits.
        val id = drawerItem.identifier.toInt()
        InterstitialAds.load(activity)
        InterstitialAds.showAndRun(activity, DrawerSelectionAction(activity, id))
        InterstitialAds.load(activity)
        // Returning false leaves the click unconsumed, so the drawer's own handling still runs.
        return false
    }
}
