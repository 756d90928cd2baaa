package com.quavinia.fusion.feature.itinerary.ui.component.suggestion

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.viewpager.widget.PagerAdapter

import com.quavinia.fusion.R

@Suppress("Unused")
class SuggestionAdapter(var context: Context, var suggestions: List<Suggestion>, var listener: Listener?) : PagerAdapter() {

    /**
     * With more than one suggestion, pages take 90% width so the next one shows.
     */
    private val fullPageWidth = 1.0f
    private val sidePageWidth = 0.9f

    /***
     * Interface for handling clicks on suggestion buttons.
     */
    interface Listener {

        /**
         * Click on a suggestion button.
         *
         * @param suggestion Clicked suggestion.
         */
        fun onSuggestionButtonClickListener(suggestion: Suggestion)
    }

    private val buttonClickListener = View.OnClickListener { view -> handleButtonClick(view) }

    private fun handleButtonClick(view: View) {
        listener?.let {
            // Clicks are ignored when there is no listener or the tag is not a Suggestion.
            val suggestion = view.tag as? Suggestion
            if (suggestion != null) {
                it.onSuggestionButtonClickListener(suggestion)
            }
        }
    }

    private fun bindSuggestionButton(view: View, suggestion: Suggestion) {

        val button: Button = view.findViewById(R.id.suggestion_button)

        button.text = suggestion.title
        button.tag = suggestion
        button.setOnClickListener(buttonClickListener)
    }

    override fun getCount(): Int {
        return suggestions.count()
    }

    override fun getPageWidth(position: Int): Float {
        return if (count > 1) sidePageWidth else fullPageWidth
    }

    /**
     * Pages are keyed by their own view, which instantiateItem returns.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_ticket_button, container, false)
        bindSuggestionButton(view, suggestions[position])
        // Clamps the index to childCount, since ViewGroup.addView throws for an index past the
        // end.
        val lastIndex = container.childCount
        container.addView(view, if (position <= lastIndex) position else lastIndex)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }
}
