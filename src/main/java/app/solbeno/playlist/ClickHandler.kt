/*
 * Sends a view click to one of several actions, picked by the kind given at construction, and each
 * action casts the shared target to the type it needs. Kind 0 opens the new-playlist dialog, kind
 * 1 sends an update-completion request, and kind 5 restarts load-more. Kind 6 and any kind not
 * listed act on a text field, and the rest pass the target and the view on to other classes. A
 * target whose type does not match its kind makes the cast throw ClassCastException.
 */
package app.solbeno.playlist

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.AppUpdateHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.applovin.impl.a.a.a_2
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.afollestad.materialdialogs.input.input

/**
 * Click listener that runs one of several click actions on [target], chosen by [kind].
 */
class ClickHandler constructor(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Ask for a name and create a new playlist
            0 -> {
                val fragment = target as Fragment
                MaterialDialog(fragment.requireContext()).show {
                    title(text = "NEW PLAYLISTS")
                    // The entered text goes to PlaylistCreateCallback, which ignores blank names;
                    // cancelOnTouchOutside(false) keeps a tap outside from dismissing the dialog.
                    input(hint = "Enter a name", inputType = 1, callback = PlaylistCreateCallback(fragment))
                    cancelOnTouchOutside(false)
                    positiveButton(android.R.string.ok)
                    negativeButton(android.R.string.cancel)
                }
            }
            // Complete a downloaded in-app update
            1 -> {
                val helper = target as AppUpdateHelper
                val updateManager = helper.appUpdateManager
                val packageName = updateManager.c.packageName
                val service = updateManager.a
                val connection = service.a
                // With no connection the request is not sent: -9 is logged through onError and
                // wrapped in an error object that is handed to a new task.
                if (connection == null) {
                    com.google.android.play.core.appupdate.t.e.b("onError(%d)", -9)
                    val error = com.google.android.play.core.install.a(-9)
                    com.google.android.play.core.tasks.t<Void>().g(error)
                } else {
                    // Otherwise the package name is logged, and one task source is passed to
                    // connection.b both inside the request object and beside it.
                    com.google.android.play.core.appupdate.t.e.d("completeUpdate(%s)", packageName)
                    val taskSource = com.google.android.play.core.tasks.p<Void>()
                    connection.b(
                        com.google.android.play.core.appupdate.p(service, taskSource, taskSource, packageName),
                        taskSource
                    )
                }
            }
            2 -> a_2.e(target as a_2, view)
            3 -> com.applovin.impl.a.a.b.a.c.a(target as com.applovin.impl.a.a.b.a.c, view)
            4 -> MaxNativeAdView.b(target as MaxNativeAd, view)
            // Load more again after a failed or completed load
            5 -> {
                val module = target as BaseLoadMoreModule
                val status = module.b_3
                val adapter = module.a
                // Only Fail and Complete restart loading, and in both branches the status becomes
                // Loading before the row redraw and the posted work.
                if (status == LoadMoreStatus.Fail) {
                    if (status != LoadMoreStatus.Loading) {
                        module.b_3 = LoadMoreStatus.Loading
                        // The redrawn row is the slot after the data, for example position 20 when
                        // there are 20 items, or -1 when adapter.d() is true.
                        adapter.notifyItemChanged(if (!adapter.d()) adapter.data.size else -1)
                        module.b_3 = LoadMoreStatus.Loading
                        // The work is posted only if g_3 is non-null; otherwise the status stays
                        // Loading and nothing is posted.
                        adapter.g_3?.post(androidx.activity.b(module, 29))
                    }
                } else if (status == LoadMoreStatus.Complete) {
                    if (status != LoadMoreStatus.Loading) {
                        module.b_3 = LoadMoreStatus.Loading
                        adapter.notifyItemChanged(if (!adapter.d()) adapter.data.size else -1)
                        module.b_3 = LoadMoreStatus.Loading
                        adapter.g_3?.post(androidx.activity.b(module, 29))
                    }
                }
            }
            // Clear the text field
            6 -> {
                val delegate = target as com.google.android.material.textfield.e
                val editText = delegate.i
                // A missing edit text makes the click do nothing, and delegate.q() is skipped as
                // well.
                if (editText != null) {
                    editText.text?.clear()
                    delegate.q()
                }
            }
            7 -> (target as com.google.android.material.textfield.m).u()
            // Toggle password visibility and keep the cursor position
            else -> {
                val delegate = target as com.google.android.material.textfield.b0
                val editText = delegate.f
                if (editText != null) {
                    // Store the current cursor position
                    val selection = editText.selectionEnd
                    val current = delegate.f
                    // Only an active PasswordTransformationMethod is removed; any other
                    // transformation, including none, switches the field to masked password text.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        delegate.f.transformationMethod = null
                    } else {
                        delegate.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // And restore the cursor position
                    if (selection >= 0) {
                        delegate.f.setSelection(selection)
                    }
                    delegate.q()
                }
            }
        }
    }
}
