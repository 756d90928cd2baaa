package com.quavinia.fusion.feature.autocomplete_refonte.ui.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.quavinia.fusion.R
import com.quavinia.fusion.common.util.DurationUtils

class TransportModeTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    data class ViewState(
        val typeName: String,
        val contentDescription: String,
        val icon: Drawable? = null,
        val isEnabled: Boolean = true,
        val time: Int? = null
    )

    /**
     * Set only by setupView, so disable, enable and updateTime throw if called before the first
     * setupView.
     */
    private lateinit var viewState: ViewState
    private val transportIconSize =
        resources.getDimensionPixelSize(R.dimen.transport_mode_tab_ic_size_imageview)
    private var transportModeIcon: AppCompatImageView
    private var typeTextView: TextView
    private var timeTextView: TextView
    private var animateBackground: ImageView

    init {
        ViewGroup.inflate(context, R.layout.view_transport_mode_tabview, this)

        transportModeIcon = findViewById(R.id.view_transport_mode_icon)
        typeTextView = findViewById(R.id.view_transport_mode_type_textview)
        timeTextView = findViewById(R.id.view_transport_mode_time_textview)
        animateBackground = findViewById(R.id.view_transport_mode_animate_background)

        isFocusableInTouchMode = true
        isFocusable = false
    }

    /**
     * Copies the last state and changes only the enabled flag, so the icon, text and time are
     * kept.
     */
    fun disable() {
        setupView(viewState.copy(isEnabled = false))
    }

    fun enable() {
        setupView(viewState.copy(isEnabled = true))
    }

    fun setupView(viewState: ViewState) {
        this.viewState = viewState
        with(viewState) {
            this@TransportModeTabView.isEnabled = isEnabled
            transportModeIcon.setImageDrawable(icon) //text
           typeTextView.text = typeName
            // set content desc
            this@TransportModeTabView.contentDescription = contentDescription
            // set time
            if (time != null && time != 0) {
                timeTextView.visibility = View.VISIBLE
                timeTextView.text = DurationUtils.formatDurationWithMinutes(context, time.toLong())
            } else {
                timeTextView.visibility = View.GONE
            }
            // background
            AutoTransition()
                .apply { setDuration(150L) }
                .also { transition ->
                    TransitionManager.beginDelayedTransition(this@TransportModeTabView, transition)
                }
            // The transition starts before the width change so that change animates over 150 ms
            // instead of jumping.
            with(animateBackground) {
                val lp = layoutParams
                // When enabled, the background fills the whole tab. When disabled, it shrinks to
                // the icon size.
                lp.width = if (this@TransportModeTabView.isEnabled) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    transportIconSize
                }
                // The params are assigned back so the view lays itself out again. Changing the
                // width field alone would not do that.
                layoutParams = lp
            }
        }
    }

    /**
     * Like disable, this rebuilds the whole view from the stored state.
     */
    fun updateTime(time: Int) {
        setupView(viewState.copy(time = time))
    }


}
