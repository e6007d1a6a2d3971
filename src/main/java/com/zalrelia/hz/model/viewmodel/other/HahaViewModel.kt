package com.zalrelia.hz.model.viewmodel.other

import com.utils.library.viewmodel.BaseViewModel

/**
 * View model of the jokes tab; HahaFragment keeps its own state, so it adds nothing.
 */
class HahaViewModel : BaseViewModel()
