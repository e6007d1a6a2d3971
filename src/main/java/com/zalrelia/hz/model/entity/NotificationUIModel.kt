package com.zalrelia.hz.model.entity

import java.io.Serializable

/** A notification as the app keeps it, stored per package (pkg). */
data class NotificationUIModel(var pkg: String? = null) : Serializable
