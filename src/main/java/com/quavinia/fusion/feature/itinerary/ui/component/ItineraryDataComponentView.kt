package com.quavinia.fusion.feature.itinerary.ui.component

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.LinearLayout
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel
import com.quavinia.fusion.feature.dashboard.ui.DashBoardActivity
import com.quavinia.fusion.feature.itinerary.ui.component.platform.PlatformComponentView
import com.quavinia.fusion.feature.itinerary.ui.component.suggestion.SuggestionComponentView
import com.quavinia.fusion.feature.itinerary.ui.component.ticket.TicketComponentView
import com.quavinia.fusion.feature.travels.tickets.TicketsFragment

/**
 * Vertical list of per-step containers built from an ItineraryContentsViewModel. The same
 * defStyleAttr is passed to the LinearLayout super and to obtainStyledAttributes.
 */
class ItineraryDataComponentView @JvmOverloads constructor(context: Context, var attrs: AttributeSet? = null,
                                                           var defStyleAttr: Int = -1) :
        LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val MODE_ITINERARY = 0
        const val MODE_ITINERARY_DETAIL = 1
    }

    private val businessUtils = ItineraryDataBusinessUtils()

    /**
     * Builds a new params instance on each read, so no two children share one. The top margin
     * spaces each component from the one above it.
     */
    private val componentParams: LinearLayout.LayoutParams
        get() {
            val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )

            layoutParams.setMargins(0, resources.getDimensionPixelSize(R.dimen.spacing_default), 0, 0)

            return layoutParams
        }

    /**
     * Bottom-margin variant, used between the passenger ticket views of a voucher.
     */
    private val componentParamsWithMarginBottom: LinearLayout.LayoutParams
        get() {
            val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )

            layoutParams.setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.spacing_default))

            return layoutParams
        }

    /// Private data fields

    private var viewModel: ItineraryContentsViewModel? = null
    /**
     * Holds only until readStyleAttributes runs in init. Any mode number that is not recognised
     * also ends up as ITINERARY.
     */
    private var displayMode: ItineraryDataDisplayMode = ItineraryDataDisplayMode.fromDisplayMode(MODE_ITINERARY)

    private val horizontalPadding: Int
    private val bottomPadding: Int

    private var mainStepsOnly: Boolean = false

    private var platformComponent: PlatformComponentView? = null

    init {
        horizontalPadding = resources.getDimensionPixelSize(R.dimen.material_spacing_default)
        bottomPadding = resources.getDimensionPixelSize(R.dimen.spacing_default)

        orientation = LinearLayout.VERTICAL

        // Runs after the property initializers, so the default displayMode is replaced by the
        // styled value.
        readStyleAttributes()
    }

    /// Private methods

    private fun readStyleAttributes() {
        var typedArray: TypedArray? = null

        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItineraryDataComponentView, 0, defStyleAttr)
            val displayMode = typedArray.getInt(R.styleable.ItineraryDataComponentView_itinerary_data_view_mode,
                    MODE_ITINERARY)
            this.displayMode = ItineraryDataDisplayMode.fromDisplayMode(displayMode)
        }
        finally {
            // Recycled in finally so the TypedArray is released even when reading throws. It stays
            // null if obtaining it failed.
            typedArray?.recycle()
        }
    }

    private fun refreshContent() {
        // Clears old containers first, so repeated setData calls rebuild the list instead of
        // appending to it.
        removeAllViews()

        viewModel?.let {
            // A voucher replaces the whole step list with one ticket container.
            if (it.hasVoucher()) {
                addVoucherLayout()
            }
            else {
                // mainStepsOnly is read only here, so showOnlyMainSteps must come before setData
                // to take effect.
                val steps = if (mainStepsOnly) it.getItineraryMainSteps() else it.getItinerarySteps()
                val stepsCount = steps.size
                // Runs at least once, with a null step when there are no steps
                var i = 0
                do {
                    // A null step on an empty list still lets one container show ticket or
                    // suggestion content.
                    val step: ItineraryStep? = if (stepsCount > 0) { steps[i] } else { null }
                    addStepComponents(it, step)
                } while (++i < stepsCount)
            }
        }
    }

    private fun addVoucherLayout() {
        val linearLayout = createContainerLayout()
        addTicketComponent(linearLayout, null)
        addView(linearLayout)
    }

    /**
     * @param viewModel Data viewModel.
     * @param step Step containing platform.
     * @return True if a container has been added to the layout. False otherwise.
     */
    private fun addStepComponents(viewModel: ItineraryContentsViewModel, step: ItineraryStep?): Boolean {
        var displayContainer = false
        var showExchangeTacButton = false

        val displayTicket = businessUtils.shouldDisplayTicket(viewModel, step)
        val displaySuggestions = businessUtils.shouldDisplaySuggestion(context, displayMode, viewModel, step)
        val displayPlatform = businessUtils.shouldDisplayPlatform(viewModel, step)

        // Display TAC exchange button only when the tickets fragment is shown in the dashboard
        if (businessUtils.showTacExchangeButton(context, viewModel, step) && context is DashBoardActivity) {
            // The tickets tab is detected by the fragment currently held in the dashboard
            // container between the toolbar and the bottom navigation.
            val currentFragment = (context as DashBoardActivity)
                    .supportFragmentManager
                    .findFragmentById(R.id.dashboard_fragment_between_toolbar_and_bottom_navigation_view)
            showExchangeTacButton = currentFragment is TicketsFragment
        }

        if (displayTicket || displaySuggestions || displayPlatform) {
            displayContainer = true
        }

        if (displayContainer) {
            val linearLayout = createContainerLayout()

            // Components are added in a fixed order: platform, ticket, suggestions, then the TAC
            // button.
            if (displayPlatform) {
                addPlatformComponent(linearLayout, step)
            }

            if (displayTicket) {
                addTicketComponent(linearLayout, step)

                if (displayPlatform) {
                    // The spacer is shown only when a ticket follows the platform view.
                    platformComponent?.showBottomSpacer()
                }
            }

            if (displaySuggestions) {
                addSuggestionComponent(linearLayout, step)
            }

            if (showExchangeTacButton) {
                val tacTicketView = TacExchangeTicketView(context)
                tacTicketView.setData(viewModel)
                linearLayout.addView(tacTicketView)
            }

            addView(linearLayout)
        }

        // refreshContent ignores this result.
        return displayContainer
    }

    private fun createContainerLayout(): LinearLayout {
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.setPadding(horizontalPadding, 0, horizontalPadding, bottomPadding)
        linearLayout.setBackgroundResource(R.drawable.button_top_round_border_light_grey_selector)

        return linearLayout
    }

    private fun addPlatformComponent(parentLayout: LinearLayout, step: ItineraryStep?) {
        // Adds nothing for a null step or when no viewModel is set.
        step?.let {
            val platformView = PlatformComponentView(context)
            platformComponent = platformView
            viewModel?.let {
                platformView.setData(it, step)
                parentLayout.addView(platformView, componentParams)
            }
        }
    }

    private fun addTicketComponent(parentLayout: LinearLayout, step: ItineraryStep?) {
        viewModel?.let {
            // For a voucher, one ticket view is added per passenger whose voucherUrl is true.
            // passengerIndex counts every entry, including skipped null ones. Example: for [null,
            // p] the single view gets index 1.
            if (it.hasVoucher() && it.getOrderItineraryCardPassengers() != null) {
                val passengers = it.getOrderItineraryCardPassengers()
                if (passengers == null) return

                // Drops the container's background and padding so the passenger tickets carry
                // their own spacing.
                parentLayout.setBackgroundResource(0)
                parentLayout.setPadding(0, 0, 0, 0)

                val passengersLayout = createVerticalLayout()
                for (passengerIndex in passengers.indices) {
                    val passenger = passengers[passengerIndex]
                    if (passenger != null && passenger.voucherUrl) {
                        val ticketComponentView = TicketComponentView(context)
                        ticketComponentView.setData(it, step, passengerIndex)
                        passengersLayout.addView(ticketComponentView, componentParamsWithMarginBottom)
                    }
                }

                parentLayout.addView(passengersLayout, LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT))
            }
            else {
                val ticketView = TicketComponentView(context)
                // The ticket view is given its parent container.
                ticketView.setContainerView(parentLayout)
                ticketView.setData(it, step)
                parentLayout.addView(ticketView, componentParams)
            }
        }
    }

    private fun createVerticalLayout(): LinearLayout {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        return layout
    }

    private fun addSuggestionComponent(parentLayout: LinearLayout, step: ItineraryStep?) {
        val suggestionLayout = SuggestionComponentView(context)
        suggestionLayout.setData(viewModel, step)
        parentLayout.addView(suggestionLayout, componentParams)
    }

    /// Public methods

    /**
     * @param model The data viewModel.
     */
    fun setData(model: ItineraryContentsViewModel) {
        // Each call replaces the model and rebuilds every container.
        this.viewModel = model

        refreshContent()
    }

    /**
     * Does not refresh by itself; it takes effect at the next setData.
     */
    fun showOnlyMainSteps() {
        mainStepsOnly = true
    }
}
