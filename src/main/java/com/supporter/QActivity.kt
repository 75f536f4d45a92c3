/*
 * Inflates its binding in onCreate, sets the binding's root as the content view, and leaves the
 * view model for subclasses to supply lazily.
 */
package com.supporter

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.android.ui.helper.createViewBinding
import com.android.ui.helper.findBaseClass

/**
 * An activity whose content is the ViewBinding named as its first type argument, with its main
 * view model of the second.
 */
abstract class QActivity<VB : ViewBinding, VM : ViewModel> : AppCompatActivity() {
    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException, so
     * subclasses touch it only after super.onCreate.
     */
    lateinit var binding: VB

    abstract val viewModel: Lazy<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = this::class.findBaseClass(ViewBinding::class).createViewBinding(this, null)
        setContentView(binding.root)
    }
}
