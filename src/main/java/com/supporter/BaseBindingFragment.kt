/*
 * Lets subclasses use binding without null checks and reach the SupporterViewModel shared by all
 * fragments of the activity.
 */
package com.supporter

import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding

/**
 * A [BindingFragment] whose binding is read as non-null, with the activity's SupporterViewModel.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : BindingFragment<VB>() {
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    override val binding: VB
        get() = super.binding!!

    val supporterViewModel: Lazy<SupporterViewModel> = activityViewModels()
}
