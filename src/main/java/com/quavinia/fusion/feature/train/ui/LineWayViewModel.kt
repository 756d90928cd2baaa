package com.quavinia.fusion.feature.train.ui

import com.quavinia.fusion.common.util.ExcludeFromProguard

/**
 * A null icon list draws no icons.
 */
@ExcludeFromProguard
data class LineWayViewModel(val listLineWay: List<LineWay>, val list: List<LineWayIcon>?)
