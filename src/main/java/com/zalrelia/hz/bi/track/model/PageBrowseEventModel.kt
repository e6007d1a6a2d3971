package com.zalrelia.hz.bi.track.model

/** What a tracked event is about: the page or class it came from, the element and a detail. */
data class PageBrowseEventModel(
    var elementSource: String? = null,
    var elementName: String? = null,
    var elementDetail: String? = null
)
