package com.utils.library.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The view model every screen gets from its base class; screens without logic of their own use it
 * as it is.
 */
open class BaseViewModel : ViewModel()
