/*
 * Turns a no-argument callback into a dialog click listener that ignores the dialog passed in.
 */
package app.solbeno

import com.afollestad.materialdialogs.MaterialDialog

class ContactPermissionCancelHandler(private val cancelCallback: () -> Unit) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        cancelCallback()
    }
}
