package com.quavinia.fusion.feature.itinerary.ui.component.suggestion

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel
import com.quavinia.fusion.common.util.TrainContextUtils
import com.quavinia.fusion.feature.itinerary.business.SuggestionBusinessService

class SuggestionComponentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : ConstraintLayout(context, attrs, defStyleAttr), SuggestionAdapter.Listener {

    private val businessService: SuggestionBusinessService = SuggestionBusinessService()

    private var model: ItineraryContentsViewModel? = null

    private var step: ItineraryStep? = null

    /**
     * Middle pages shift by half the unused width: pager 1000, view 900, margin 20 gives 60, shift
     * 30.
     */
    private fun transformPage(adapter: SuggestionAdapter, parent: ViewPager, view: View, position: Float) {

        val pageWidth = parent.measuredWidth
        val actualPageWidth = view.measuredWidth + parent.pageMargin * 2
        val offsetX = pageWidth - actualPageWidth - parent.paddingLeft

        // Uses currentItem, not position, so all pages move together; first and last items stay at
        // 0.
        if (parent.currentItem != 0 && parent.currentItem != adapter.count - 1) {
            view.translationX = (offsetX / 2).toFloat()
        } else {
            view.translationX = 0f
        }
    }

    private fun bindSuggestions(parent: View, suggestions: List<Suggestion>) {

        val title: View = parent.findViewById(R.id.suggestion_title)
        val pager: ViewPager = parent.findViewById(R.id.suggestion_pager)

        val adapter = SuggestionAdapter(context, suggestions, this)

        title.visibility = View.VISIBLE

        pager.adapter = adapter
        pager.pageMargin = pager.resources.getDimension(R.dimen.spacing_medium_plus).toInt()
        pager.setPageTransformer(false) { view, position -> transformPage(adapter, pager, view, position) }
        pager.visibility = View.VISIBLE
    }

    private fun renderSuggestions() {

        // Clears any earlier layout so repeated setData calls don't stack copies.
        removeAllViews()

        val trainContexts = model?.itineraryContext?.trainContexts
        val trainContext = TrainContextUtils.getTrainContextFromItineraryStep(trainContexts, step)
        val itinerary = model?.itineraryCard?.itinerary
        val suggestions = businessService.buildSuggestions(context, itinerary, trainContexts, trainContext)

        // The layout is only inflated when there is at least one suggestion.
        if (suggestions.any()) {
            bindSuggestions(inflatedView, suggestions)
        }
    }

    /**
     * Each read inflates and attaches a new copy of the layout, so read it once per render.
     */
    private val inflatedView: View
        get() {
            return inflate(context, R.layout.view_suggestion_component, this)
        }

    override fun onSuggestionButtonClickListener(suggestion: Suggestion) {

        // Local copy so the null check holds for the calls below.
        val model = model

        if (model != null) {

            // Other Suggestion subtypes, including the base class, are ignored.
            when (suggestion) {

                is SharingMessageSuggestion -> {
                    model.onPressShareArrivalTimeButton(suggestion.message)
                }

                is AlternativeItinerarySuggestion -> {
                    model.onPressAlternativeDepartureButton(suggestion.origin, suggestion.destination, suggestion.departureTime, suggestion.isCompromised)
                }

                is G30Suggestion -> {
                    model.onPressG30Button(suggestion.url)
                }
            }
        }
    }

    /**
     * Null model or step are accepted, and suggestions are rebuilt from them on every call.
     */
    fun setData(model: ItineraryContentsViewModel?, step: ItineraryStep?) {
        this.model = model
        this.step = step
        renderSuggestions()
    }
}
