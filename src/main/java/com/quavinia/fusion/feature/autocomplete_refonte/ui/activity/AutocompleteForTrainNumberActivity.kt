package com.quavinia.fusion.feature.autocomplete_refonte.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.quavinia.android.common.ui.dialog.DatePickerDialogFragment
import com.quavinia.fusion.R
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.ItineraryAnalyticsTracker
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.feature.itinerary.ui.result.ItineraryTrainSearchActivity
import com.quavinia.fusion.feature.itinerary.ui.search.trainnumber.SearchTrainHeaderFragment
import com.quavinia.fusion.feature.itinerary.ui.search.trainnumber.SearchTrainRecentListFragment
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

class AutocompleteForTrainNumberActivity : AbstractBaseActivity(),
        SearchTrainHeaderFragment.Callbacks,
        SearchTrainRecentListFragment.Callbacks,
        DatePickerDialogFragment.OnDateSetListener {

    companion object {
        @JvmStatic
        fun navigate(context: Context) = Intent(context, AutocompleteForTrainNumberActivity::class.java)
    }

    private val headerFragmentLazy = lazy { supportFragmentManager.findFragmentByTag("SearchTrainHeaderFragment") as SearchTrainHeaderFragment }

    /**
     * Starts at the current date and time; it changes only when a date is picked.
     */
    private var selectedDateTime: LocalDateTime = LocalDateTime.now()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_autocomplete_for_train_number)
        ItineraryAnalyticsTracker.trackPageItinerary(this, ScreenName.SEARCH_BY_TRAIN_NUM)

        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        if (savedInstanceState == null) {
            showFragments()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDateButtonClicked() {
        // The activity is the date listener, so onDateSet() updates selectedDateTime.
        val fragment = DatePickerDialogFragment()
        fragment.setOnDateSetListener(this)
        fragment.setDate(selectedDateTime.toLocalDate())
        fragment.show(supportFragmentManager, null)
    }

    override fun onDateSet(date: LocalDate) {
        // LocalTime() is the current time of day, so the picked date is combined with the time at
        // which it was picked.
        selectedDateTime = date.toLocalDateTime(LocalTime())
        getHeaderFragment().setDate(selectedDateTime)
    }

    private fun showFragments() {
        supportFragmentManager.beginTransaction().apply {
            // commitNow() makes the header fragment findable by tag as soon as onCreate returns,
            // which getHeaderFragment() relies on.
            replace(R.id.fragment_container_search_train_form, SearchTrainHeaderFragment.newInstance(), "SearchTrainHeaderFragment")
            replace(R.id.fragment_container_train_recent_search, SearchTrainRecentListFragment.newInstance(), "SearchTrainRecentListFragment")
        }.commitNow()
    }

    private fun getHeaderFragment() = headerFragmentLazy.value

    override fun onPerformSearchTrain(trainNumber: String) {
        // A new LocalDateTime is built from selectedDateTime and passed with the train number.
        startActivity(ItineraryTrainSearchActivity.navigate(this, trainNumber, LocalDateTime(selectedDateTime)))
    }

    override fun onRequestCurrentDateToSearchTrain(trainNumber: String) {
        // Uses selectedDateTime, which is still the time the activity was created unless a date
        // was picked.
        onPerformSearchTrain(trainNumber)
    }
}
