package app.solbeno

import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.thecore.ActivityChecker
import com.google.android.thecore.PermissionResult

class PermissionDeniedHandler(val fragment: FragmentActivity) : (PermissionResult) -> Unit {

    override fun invoke(it: PermissionResult) {
        // Nothing is shown when aliveOrNull returns null.
        ActivityChecker.aliveOrNull(fragment)?.let { context ->
            MaterialDialog(context).show {
                f("Need your permissions")
                // The \\ shows as one backslash between STORAGE and CONTACT, and each \n starts a
                // new line.
                b("App can't work with your permission.\nPlease allow!\nStep: PERMISSIONS->STORAGE\\CONTACT->ON")
                d(text = "Go to Settings", click = OpenSettingsClick(context))
                c(res = android.R.string.cancel)
            }
        }
    }

}
