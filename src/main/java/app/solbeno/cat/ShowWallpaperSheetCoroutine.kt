package app.solbeno.cat

import android.view.Menu
import app.scarysoundeffects.welrevan.R
import com.google.android.ad.interstitial.InterstitialAds
import com.google.android.thecore.ActivityUtils
import kotlinx.coroutines.CoroutineScope

class ShowWallpaperSheetCoroutine(val fragment: DetailFragment,
                                  val image: WWorker.Wallpaper.TheImage
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When no activity is returned, no sheet or ad is shown.
        ActivityUtils.getActivity(fragment)?.let { context ->
            val builder = com.cocosw.bottomsheet.k(context)
            builder.d = "Set"
            val menu = builder.b
            menu.add(
                Menu.NONE,
                R.id.action_as_home,
                Menu.NONE,
                "as Home screen"
            )
            menu.add(
                Menu.NONE,
                R.id.action_as_lock,
                Menu.NONE,
                "as Lock screen"
            )
            // A tap on either item goes to DialogClickHandler kind 0 with this image, and the item
            // index is passed along.
            builder.e = DialogClickHandler(context, 0, image)
            val sheet = com.cocosw.bottomsheet.l(builder.a_4, builder.c)
            sheet.k = builder
            sheet.show()
            // The interstitial is requested right after the sheet is shown.
            InterstitialAds.showInterAdAutoDismiss(InterstitialAds, context, true, 5)
        }
    }
}
