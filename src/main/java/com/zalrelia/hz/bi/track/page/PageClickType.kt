package com.zalrelia.hz.bi.track.page

/** The click events the pages report, each under its analytics event name. */
enum class PageClickType(val eventName: String) {
    APP_CLICK("app_click")
}
