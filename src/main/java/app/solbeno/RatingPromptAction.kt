/*
 * Reacts to a loaded list by opening the player sheet when needed, then counting the load toward a
 * rating prompt. The rating interval and whether the prompt can be dismissed come from the
 * supporter view model's params, with defaults of 5 and false. The counter is kept in
 * RatingPreferences under TRIGGER_COUNT and is written back after each counted load.
 */
package app.solbeno

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.scarysoundeffects.welrevan.R
import app.solbeno.player.PlayerFragment
import com.google.android.api3.JsonFields
import com.google.android.thecore.ActivityUtils
import com.rating.RatingDialogFragment
import com.rating.RatingPreferences
import com.supporter.QActivity

class RatingPromptAction(private val activity: MainActivity) : (Pair<Collection<*>, *>) -> Unit {

    override fun invoke(pair: Pair<Collection<*>, *>) {
        // Opens the player only for a non-empty collection when the mini player isn't already
        // visible and no player is open (a recreated activity gets the held list again).
        val fm = activity.supportFragmentManager
        if (pair.first.isNotEmpty() && activity.binding.viewMini.visibility != View.VISIBLE
            && fm.fragments.none { it is PlayerFragment }) {
            val playerFragment = PlayerFragment()
            playerFragment.show(fm, playerFragment.tag)
        }
        if (pair.first.isNotEmpty()) {
            // Without a QActivity the rating step is skipped entirely, and the counter is not
            // incremented.
            val q = ActivityUtils.getActivity<QActivity<*, *>>(activity) ?: return
            val workConfig = activity.supporterViewModel.data.value.result?.body?.params?.let {
                JsonFields.string(it, "RATING_HOW")
            }
            // A missing RATING_HOW falls back to 5 loads, while a non-numeric string makes toInt
            // throw NumberFormatException.
            val requiredLoadCount = workConfig?.toInt() ?: 5
            val dismissAllowed: Boolean = activity.supporterViewModel.data.value.result?.body?.params?.let {
                JsonFields.bool(it, "RATING_CANCELABLE")
            } ?: false
            if (ActivityUtils.getActivity<FragmentActivity>(q) != null) {
                val sharedPreferences = RatingPreferences.preferences
                var currentLoadCount = sharedPreferences.getInt("TRIGGER_COUNT", 0)
                currentLoadCount += 1
                // The prompt shows on every requiredLoadCount-th load, so with 5 it appears at
                // counts 5, 10 and 15. The first check rules out a modulo by zero, and a zero or
                // negative interval never prompts.
                if (requiredLoadCount > 0 && currentLoadCount > 0 && currentLoadCount % requiredLoadCount == 0) {
                    // Passes the rating layout id under the "layout" key and applies the
                    // configured cancelability before showing.
                    RatingDialogFragment()
                        .apply { arguments = Bundle().apply { putInt("layout", R.layout.dialog_rating) } }
                        .apply { isCancelable = dismissAllowed }
                        .apply { show(q.supportFragmentManager, tag) }
                }
                // The count is saved whether or not the prompt appeared, so it keeps rising across
                // loads, and apply writes it asynchronously.
                sharedPreferences.edit().putInt("TRIGGER_COUNT", currentLoadCount).apply()
            }
        }
    }
}
