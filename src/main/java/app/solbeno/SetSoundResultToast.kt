/*
 * Shows a long toast with the outcome of saving a sound, using the uri and exception that the
 * SaveSoundLauncher callback receives.
 */
package app.solbeno

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.solbeno.db.ZedModel
import com.google.android.thecore.ActivityUtils

internal class SetSoundResultToast(
    private val activity: FragmentActivity,
    private val model: ZedModel
) : Function2<Any?, Exception?, Unit> {
    /**
     * Success needs a uri and no exception. Otherwise the error text shows "null" when no
     * exception was given.
     */
    override fun invoke(uri: Any?, exception: Exception?) {
        // No toast if the activity is no longer alive.
        ActivityUtils.getActivity(activity)?.let {
            // Example: a uri with a null exception gives "DONE: " plus the title; a uri that comes
            // with an exception still counts as an error and shows the exception's message.
            val text = when (uri != null && exception == null) {
                true -> "DONE: ${model.title}"
                false -> "ERROR: ${exception?.localizedMessage}"
            }
            // 1 is Toast.LENGTH_LONG.
            Toast.makeText(it, text, 1).show()
        }
    }
}
