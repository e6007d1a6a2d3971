/*
 * Accessibility service whose class SafeFragmentViewModel.requestAppUsePermission hands to the
 * permission builder; both callbacks have empty bodies.
 */
package com.zalrelia.hz.model.viewmodel.main

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent

class IAccessibilityService:AccessibilityService( ) {
    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
    }

    override fun onInterrupt() {
    }

}
