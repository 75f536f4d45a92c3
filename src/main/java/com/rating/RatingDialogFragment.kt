/*
 * A dialog that inflates a layout chosen by the caller and reacts to the user's first star rating
 * on its rating_bar.
 */
package com.rating

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import app.scarysoundeffects.welrevan.R

/**
 * The rating prompt: shows the layout given under "layout". Four stars or more send the user to
 * the app's store page; any rating closes the prompt.
 */
class RatingDialogFragment : DialogFragment() {

    /**
     * requireArguments throws when no arguments were set; a missing "layout" key reads as 0, which
     * names no layout resource.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(requireArguments().getInt("layout"), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RatingBar>(R.id.rating_bar)?.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (!fromUser) return@setOnRatingBarChangeListener
            // Example: 4.0 or 4.5 opens the store page; 3.5 only closes the dialog.
            if (rating >= 4) {
                val uri = Uri.parse("market://details?id=" + requireContext().packageName)
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                }
            }
            dismiss()
        }
    }
}
