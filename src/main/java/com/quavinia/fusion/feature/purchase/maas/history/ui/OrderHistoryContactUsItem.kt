package com.quavinia.fusion.feature.purchase.maas.history.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.addRipple

/**
 * JvmOverloads provides the constructors XML inflation needs. The layout is inflated into this
 * view, and the ripple gives touch feedback.
 */
class OrderHistoryContactUsItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.view_order_history_contact_us_item, this)

        addRipple()
    }
}
