/*
 * Turns the Continue callback into a dialog click listener; the dialog argument is unused.
 */
package app.solbeno

import com.afollestad.materialdialogs.MaterialDialog

class ContactPermissionOkHandler(private val okCallback: () -> Unit) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        okCallback()
    }
}
