/*
 * Builds the fragment's view from a ViewBinding chosen by the runtime class. It keeps that binding
 * while the view lives and passes view setup on to a one-argument hook.
 */
package com.supporter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.android.ui.helper.createViewBinding
import com.android.ui.helper.findBaseClass

/**
 * A fragment whose view is the ViewBinding named as its type argument. The binding is there from
 * onCreateView until the end of onDestroyView, and null otherwise.
 */
abstract class BindingFragment<VB : ViewBinding> : Fragment() {
    private var viewBinding: VB? = null

    open val binding: VB?
        get() = viewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding type is looked up from the runtime class rather than from VB, which is
        // erased at runtime.
        val created: VB = this::class.findBaseClass(ViewBinding::class).createViewBinding(requireContext(), container)
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hook runs after super, so subclasses override the simpler method and still get the
        // base behaviour.
        onViewCreated(view)
    }

    /**
     * The subclass's view setup.
     */
    open fun onViewCreated(view: View) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared because the fragment can outlive its view, as on the back stack;
        // keeping it would hold on to the dead view tree.
        viewBinding = null
    }
}
