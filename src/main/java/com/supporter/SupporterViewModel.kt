package com.supporter

import androidx.lifecycle.ViewModel

/**
 * The activity's purchase and settings state. PlayerFragment only declares it; the members the
 * list screens call come with those screens.
 */
open class SupporterViewModel : ViewModel()
