/*
 * Runs the action behind one settings row, selected by the actionId fixed at construction. The
 * actions are opening the store page, sharing a store link, opening a policy page, composing a
 * support email, or showing an About dialog. Branches 0 to 5 need the fragment's activity. The
 * About branch uses requireContext instead, which throws when the fragment is not attached.
 */
package app.solbeno.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.thecore.CoreApp
import com.google.android.thecore.Launcher
import com.google.android.thecore.ActivityUtils

class SettingsClickListener(
    private val fragment: Fragment,
    private val actionId: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            // Branches 0–4 do nothing when the fragment has no live activity.
            0 -> ActivityUtils.getActivity(fragment)?.let { context ->
                Launcher.openStorePage(context, context.packageName, null)
            }
            // The link is built from the running package name, so it names this app's own store
            // listing; it goes out through a chooser titled with the app name.
            1 -> ActivityUtils.getActivity(fragment)?.let { context ->
                val link = "https://play.google.com/store/apps/details?id=${context.packageName}"
                Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_TEXT, link)
                    type = "text/plain"
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // Called inside apply after the extras and type are set, so this is the
                    // complete share intent.
                    context.startActivity(
                        Intent.createChooser(
                            this,
                            "Share via ${CoreApp.appInfo().appName()}",
                        )
                    )
                }
            }
            2 -> ActivityUtils.getActivity(fragment)?.let {
                Launcher.openUri(it, Uri.parse("https://site.example/privacy"))
            }
            3 -> ActivityUtils.getActivity(fragment)?.let {
                Launcher.openUri(it, Uri.parse("https://site.example/terms"))
            }
            4 -> ActivityUtils.getActivity(fragment)?.let {
                Launcher.openUri(it, Uri.parse("https://site.example/dmca"))
            }
            5 -> {
                // The activity is only checked for presence; the chooser itself starts from the
                // application context.
                ActivityUtils.getActivity(fragment)
                    ?: return
                val subject = "${CoreApp.appInfo().appName()} "
                // The body is a placeholder line, then a blank line, then the app id and version
                // name to identify the sender's build.
                val text = "<Type here>\n\nApp: ${CoreApp.appInfo().appId()}\n" +
                        "Version: ${CoreApp.appInfo().versionName()}"
                val arr = arrayOf("contact@app.example")
                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.type = "text/plain"
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arr)
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                emailIntent.putExtra(Intent.EXTRA_TEXT, text)
                // This later assignment replaces text/plain, so the intent goes out with the email
                // type.
                emailIntent.type = "message/rfc822"
                try {
                    CoreApp.context().startActivity(
                        Intent.createChooser(
                            emailIntent,
                            "Send email using...",
                        ).apply {
                            // Needed because the chooser is started from the application context
                            // rather than an activity.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    )
                } catch (ex: ActivityNotFoundException) {
                    // Shown when no activity can handle the chooser, instead of letting the
                    // exception escape.
                    Toast.makeText(
                        CoreApp.context(), "No email clients installed.",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
            else -> {
                // Id 6 and any id outside 0 to 5 land here; the dialog shows the current version
                // name.
                MaterialDialog(fragment.requireContext()).let { dg ->
                    dg.title(text = "About")
                    dg.message(text = "Copyright by Example Studio\nVersion: ${CoreApp.appInfo().versionName()}")
                    dg.positiveButton(android.R.string.ok)
                    dg.show()
                }
            }
        }
    }

}
