/*
 * Dialog callback that sets the shared integer flag to 1 to record that it ran.
 */
package app.solbeno

import com.afollestad.materialdialogs.MaterialDialog
import kotlin.jvm.internal.Ref

internal class SetFlagOnDismissAction(private val flagRef: Ref.IntRef) : Function1<MaterialDialog, Unit> {
    override fun invoke(it: MaterialDialog) { flagRef.element = 1 }
}
