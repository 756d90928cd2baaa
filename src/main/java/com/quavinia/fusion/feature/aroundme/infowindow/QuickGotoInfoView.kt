package com.quavinia.fusion.feature.aroundme.infowindow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.setPadding
import org.openapitools.client.models.AutocompleteProposal

class QuickGotoInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.view_aroundme_special_infowindow, this)
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        this.setPadding(resources.getDimensionPixelSize(R.dimen.spacing_default))
        isFocusableInTouchMode = true
        isFocusable = false
    }

    /**
     * Call this after construction. The listener is captured here, so replacing it later needs
     * another call, and a null listener makes the button do nothing.
     */
    fun setupView(specialProposal: AutocompleteProposal, listener: AroundMeInfoWindowView.Listener?) {
        findViewById<Button>(R.id.location_get_there).setOnClickListener { view ->
            onGotoClick(
                listener,
                specialProposal,
                view
            )
        }
        (findViewById<View>(R.id.location_label) as TextView).text = specialProposal.label
    }
    companion object {
        /**
         * Forwards only the proposal. The clicked view is ignored.
         */
        private fun onGotoClick(listener: AroundMeInfoWindowView.Listener?, specialProposal: AutocompleteProposal, v: View?) {
            listener?.onGotoLocation(specialProposal)
        }
    }
}
