package com.quavinia.fusion.feature.autocomplete_refonte.ui.item

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavinia.fusion.R

class DiscoverOffersTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        ViewGroup.inflate(context, R.layout.view_discover_offers_tabview, this)
        // setFocusable(false) also clears focusable-in-touch-mode, so after these two calls the
        // view ends up not focusable.
        isFocusableInTouchMode = true
        isFocusable = false
        contentDescription = resources.getString(R.string.discover_our_offers)
    }

}
