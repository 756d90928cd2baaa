package com.quavinia.fusion.feature.dashboard.model

import com.quavinia.fusion.common.util.ExcludeFromProguard

/**
 * pendingNotificationCount holds the unread count even when canDisplay is false.
 */
@ExcludeFromProguard
data class AlertBadge(val canDisplay:Boolean, val pendingNotificationCount:Int)
