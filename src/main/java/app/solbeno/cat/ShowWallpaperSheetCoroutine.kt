/*
 * Coroutine body that shows a "Set" bottom sheet for one image, with a home-screen option and a
 * lock-screen option wired to DialogClickHandler. It then calls InterstitialAds.showAndRun with an
 * empty follow-up.
 */
package app.solbeno.cat

import app.scarysoundeffects.welrevan.R
import com.cocosw.bottomsheet.BottomSheet
import com.google.android.ad.interstitial.InterstitialAds
import com.google.android.thecore.ActivityUtils
import kotlinx.coroutines.CoroutineScope

class ShowWallpaperSheetCoroutine(val fragment: DetailFragment,
                                  val image: WWorker.Wallpaper.TheImage
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing happens if no activity is found for the fragment.
        ActivityUtils.getActivity(fragment)?.let { context ->
            val builder = BottomSheet.Builder(context)
            builder.title("Set")
            builder.sheet(
                R.id.action_as_home,
                "as Home screen"
            )
            builder.sheet(
                R.id.action_as_lock,
                "as Lock screen"
            )
            // A tap on either item goes to DialogClickHandler kind 0 with this image, and the item's
            // id is passed along.
            builder.listener(DialogClickHandler(context, 0, image))
            builder.show()
            // The empty block means nothing further is done after the ad step.
            InterstitialAds.showAndRun(context) {}
        }
    }
}
