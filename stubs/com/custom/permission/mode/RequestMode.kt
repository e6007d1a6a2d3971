// Stand-in for the permission library (com.custom.permission), which no registry serves.
package com.custom.permission.mode

/**
 * How PermissionManager's request goes about asking. NONE, the only mode: no step of its own
 * before the system screen or dialog.
 */
enum class RequestMode {
    NONE
}
