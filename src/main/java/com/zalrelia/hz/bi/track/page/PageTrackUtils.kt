/*
 * Builds a page-click analytics event and hands it to the reporter.
 */
package com.zalrelia.hz.bi.track.page

import android.app.Activity
import com.shouhuclean.adsstatebaidupit.temp.TrackEvent
import com.shouhuclean.adsstatebaidupit.temp.TrackReporter
import com.zalrelia.hz.bi.track.model.PageBrowseEventModel

object PageTrackUtils {
    /** Reports that elementName was clicked on activity's page, under eventName. */
    fun trackElement(activity: Activity?, eventName: String, elementName: String) {
        val event = TrackEvent<PageBrowseEventModel>()
        event.eventName = eventName
        // The source is the activity's class name, or null without an activity; the detail is
        // always empty.
        event.eventData = PageBrowseEventModel(activity?.javaClass?.name, elementName, "")
        TrackReporter.report(event)
    }
}
