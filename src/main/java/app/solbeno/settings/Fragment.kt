/*
 * Shows the settings screen by inflating its layout and keeping the binding. Once the view exists,
 * it gives each row a SettingsClickListener whose numeric id picks that row's action.
 */
package app.solbeno.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.solbeno.databinding.SettingsBinding

class Fragment : androidx.fragment.app.Fragment() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    private var binding: SettingsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return SettingsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Ids map to the listener's branches: 0 store page, 1 share, 2 privacy, 3 terms, 4 DMCA, 5
        // email, 6 About.
        binding?.viewRate?.setOnClickListener(SettingsClickListener(this, 0))
        binding?.viewShare?.setOnClickListener(SettingsClickListener(this, 1))
        binding?.viewPP?.setOnClickListener(SettingsClickListener(this, 2))
        binding?.viewTOS?.setOnClickListener(SettingsClickListener(this, 3))
        binding?.viewDMCA?.setOnClickListener(SettingsClickListener(this, 4))
        binding?.viewContactUs?.setOnClickListener(SettingsClickListener(this, 5))
        binding?.viewAboutThisApp?.setOnClickListener(SettingsClickListener(this, 6))
    }
}
