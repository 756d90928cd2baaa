package com.quavinia.fusion.feature.train.ui

import com.quavinia.fusion.R

/**
 * width is a dimension resource id, read when the paint is built.
 */
enum class LineType(val width: Int) {
    LINE(R.dimen.line_way_width_normal),
    DOTE(R.dimen.line_way_width_dot)
}
