package com.quavinia.fusion.common.ui.component.card

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.quavinia.fusion.R
import com.quavinia.fusion.common.util.SpannableUtils
import com.quavinia.fusion.common.util.StringUtils
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import com.quavinia.sdkcommon.core.extension.disable

class RoadmapPushSaleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    data class ViewState(
        val actionTitle: String,
        val intro: String,
        val catchPhrase: String,
        val fare: Int?,
        val showInfo: Boolean,
        val showConditions: Boolean,
        val listener: OnClickListener,
        val isEligibleToShowFull: Boolean,
    )

    private lateinit var roadmapPushSaleTvIntro: TextView
    private lateinit var roadmapPushSaleClButton: LoadingButton
    private lateinit var roadmapPushSaleGroupInfo: Group
    private lateinit var roadmapPushSaleTvConditions: TextView

    companion object {
        @BindingAdapter(value = ["action_title", "intro", "catch_phrase", "fare", "showInfo", "showConditions", "listener","isEligibleToShowFull"])
        @JvmStatic
        fun setupView(view: RoadmapPushSaleView, actionTitle: String, intro: String?, catchPhrase: String?, fare: Int?, showInfo: Boolean, showConditions: Boolean, listener: OnClickListener, isEligibleToShowFull: Boolean) {
            // A null intro or catch phrase becomes an empty string, so a missing intro ends up
            // hidden below.
            val viewState = ViewState(actionTitle, intro ?: "", catchPhrase ?: "", fare, showInfo, showConditions, listener, isEligibleToShowFull)
            view.setup(viewState)
        }

        @BindingAdapter(value = ["updateLoading", "disableButton"])
        @JvmStatic
        fun updateLoading(
            view: RoadmapPushSaleView,
            updateLoading: Boolean,
            disableButton: Boolean
        ) {
            view.updateLoading(updateLoading, disableButton)
        }
    }

    init {
        inflate(context, R.layout.view_roadmap_push_sale_ter, this)
    }

    /**
     * Views are looked up only here, so calling updateLoading before the first setup fails on an
     * uninitialized lateinit property.
     */
    private fun setup(viewState: ViewState) {
        roadmapPushSaleTvIntro = findViewById(R.id.roadmap_push_sale_tv_intro)
        roadmapPushSaleClButton = findViewById(R.id.roadmap_push_sale_cl_button)
        roadmapPushSaleGroupInfo = findViewById(R.id.roadmap_push_sale_group_info)
        roadmapPushSaleTvConditions = findViewById(R.id.roadmap_push_sale_tv_conditions)

        roadmapPushSaleTvIntro.text = viewState.intro
        roadmapPushSaleTvIntro.isVisible = viewState.intro.isNotBlank()

        // The background is only ever set, never reset, so a later blank intro keeps the rounded
        // background.
        if (viewState.intro.isNotBlank()) {
            setBackgroundResource(R.drawable.background_rounded_blue_translucent)
        }

        // When eligible, or when there is no fare, only the title is shown. Otherwise the title,
        // catch phrase and formatted fare are joined with single spaces.
        val structuredText = if (viewState.isEligibleToShowFull || viewState.fare == null) {
            viewState.actionTitle
        } else {
            val price = StringUtils.priceFormatting(context, viewState.fare)
            "${viewState.actionTitle} ${viewState.catchPhrase} $price"
        }

        roadmapPushSaleClButton.setupText(structuredText)
        // Eligible buttons are disabled here, and handleButtonClick also ignores their clicks.
        if (viewState.isEligibleToShowFull) {
            roadmapPushSaleClButton.disable()
        }
        roadmapPushSaleClButton.setOnClickListener {
            handleButtonClick(viewState, this, it)
        }

        roadmapPushSaleGroupInfo.visibility = if (viewState.showInfo) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The listener receives the conditions TextView, which lets it tell this click apart from
        // a button click.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                viewState.listener.onClick(roadmapPushSaleTvConditions)
            }
        }

        val ttsChanges = SpannableUtils.makeTwoTextAppearanceSpannable(
            context,
            R.style.TextAppearance_WarmGrey,
            R.style.TextAppearance_Blue_Bold,
            false,
            context.getString(R.string.bus_direct_ticket_conditions),
            context.getString(R.string.bus_direct_ticket_conditions_bold),
            clickableSpan
        )

        roadmapPushSaleTvConditions.text = ttsChanges
        // Without LinkMovementMethod, touches on the text never reach the span's onClick.
        roadmapPushSaleTvConditions.movementMethod = LinkMovementMethod.getInstance()
        roadmapPushSaleTvConditions.isVisible = viewState.showConditions
    }

    private fun handleButtonClick(viewState: ViewState, view: RoadmapPushSaleView, clickView: View) {
        if (!viewState.isEligibleToShowFull) {
            viewState.listener.onClick(view.roadmapPushSaleClButton)
        }
    }

    fun updateLoading(isLoading: Boolean, disableButton: Boolean){
        if (isLoading){
            roadmapPushSaleClButton.showLoading()
        } else {
            roadmapPushSaleClButton.finishLoading()
        }

        // This only disables. Passing false never re-enables the button.
        if (disableButton) {
            roadmapPushSaleClButton.disable()
        }
    }
}
