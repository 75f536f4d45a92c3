// Stands in for com.mikepenz.materialdrawer.widget.AccountHeaderView of MaterialDrawer 8 (not served here):
// the drawer's header, showing the active profile's icon and name.
package com.mikepenz.materialdrawer.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.mikepenz.materialdrawer.model.ProfileDrawerItem

open class AccountHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val iconView = ImageView(context)
    private val nameView = TextView(context)

    val profiles = mutableListOf<ProfileDrawerItem>()

    var activeProfile: ProfileDrawerItem? = null
        private set

    /**
     * Whether a click on the header lists the profiles to switch between. This stand-in keeps the
     * setting only: it lists nothing.
     */
    var selectionListEnabled = true

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        val size = (64 * resources.displayMetrics.density).toInt()
        addView(iconView, LayoutParams(size, size))
        addView(nameView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun attachToSliderView(sliderView: MaterialDrawerSliderView) {
        sliderView.headerView = this
    }

    fun addProfiles(vararg items: ProfileDrawerItem) {
        profiles.addAll(items)
        if (activeProfile == null) items.firstOrNull()?.let { setActiveProfile(it) }
    }

    fun setActiveProfile(profile: ProfileDrawerItem) {
        activeProfile = profile
        nameView.text = profile.name?.getText(context)
        profile.icon?.applyTo(iconView)
    }

    fun saveInstanceState(savedInstanceState: Bundle): Bundle {
        activeProfile?.let { savedInstanceState.putLong(BUNDLE_SELECTION_HEADER, it.identifier) }
        return savedInstanceState
    }

    /**
     * Selects again the profile that was active when the state was saved.
     */
    fun withSavedInstance(savedInstance: Bundle?) {
        val id = savedInstance?.getLong(BUNDLE_SELECTION_HEADER, -1L) ?: return
        profiles.firstOrNull { it.identifier == id }?.let { setActiveProfile(it) }
    }

    companion object {
        const val BUNDLE_SELECTION_HEADER = "bundle_selection_header"
    }
}
