package com.quavinia.fusion.feature.autocomplete_refonte.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.AutocompleteProposal
import com.quavinia.fusion.api.model.LineStop
import com.quavinia.fusion.api.model.SearchType
import com.quavinia.fusion.common.firebase.AbTesting
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.common.util.LocationUtils
import com.quavinia.fusion.feature.autocomplete_refonte.model.DateVisibilityInfo
import com.quavinia.fusion.feature.autocomplete_refonte.model.TransportMode
import com.quavinia.fusion.feature.autocomplete_refonte.model.builder.AutocompleteActivityBuilder
import com.quavinia.fusion.feature.autocomplete_refonte.model.builder.AutocompleteFormFragmentBuilder
import com.quavinia.fusion.feature.autocomplete_refonte.ui.fragment.AutocompleteFormFragment
import com.quavinia.fusion.feature.autocompletion.AutocompleteResultsFragment
import com.quavinia.fusion.feature.geolocation.activity.GeolocationPermissionActivity
import com.quavinia.fusion.feature.geolocation.sharedpreferences.GeolocationPermissionsPreferences
import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchActivity
import com.quavinia.fusion.feature.shortcut.ui.AppMenuShortcuts
import com.quavinia.fusion.feature.travels.favorite.service.SaveRecentSearchService

class AutocompleteActivity : AbstractBaseActivity(), AutocompleteFormFragment.Callback, AutocompleteResultsFragment.Callbacks {

    companion object {
        @JvmStatic
        fun navigate(context: Context): Intent = navigate(AutocompleteActivityBuilder.Builder(context).build())
        @JvmStatic
        fun navigate(builder: AutocompleteActivityBuilder) = Intent(builder.context, AutocompleteActivity::class.java)
            .apply {
                // When the builder has no origin, the current location proposal is used, so the
                // form always opens with an origin.
                putExtra("EXTRA_ORIGIN", builder.origin ?: LocationUtils.makeMyLocationProposal(builder.context, true))
                putExtra("EXTRA_DESTINATION", builder.destination)
                putExtra("EXTRA_SELECTED_TRANSPORT_MODE", builder.transportMode)
            }
    }

    /**
     * The tags must match those used in showFragments(). The cast throws if no fragment has this
     * tag, so this must not be read before the fragments are added or restored.
     */
    private val formFragmentLazy = lazy { supportFragmentManager.findFragmentByTag("AutocompleteFormFragment") as AutocompleteFormFragment }
    private val resultsFragmentLazy = lazy { supportFragmentManager.findFragmentByTag("AutocompleteResultsFragment") as AutocompleteResultsFragment }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_autocomplete)
        trackShortcutIfNeeded()

        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
        // Fragments are added only on first creation. After recreation the fragment manager
        // restores them under the same tags, and adding them again would create duplicates.
        if (savedInstanceState == null) {
            showFragments()
        }

        val preferences = GeolocationPermissionsPreferences(this)
        // All three conditions must hold. Turning off the autocomplete flag right after starting
        // the screen means it is shown at most once from here.
        if (AbTesting.abTestGeolocScenarioB(this)
            && preferences.shouldShowGeolocationPermissionAutoComplete()
            && preferences.shouldShowGeolocationPermissionOnBoarding()
        ) {
            startActivity(GeolocationPermissionActivity.newInstance(this))
            preferences.disableGeolocationPermissionAutoComplete()
        }
    }

    override fun onUserFillsForm(origin: AutocompleteProposal, destination: AutocompleteProposal) {
        // A safe cast is used, so a missing or mismatched extra passes a null transport mode.
        startActivity(ItinerarySearchActivity.navigate(this, origin, destination, intent.getSerializableExtra("EXTRA_SELECTED_TRANSPORT_MODE") as? TransportMode))
        overridePendingTransition(R.anim.fragment_enter_slide_left, R.anim.fragment_exit_slide_left)
        // Finishing here means going back from the itinerary search skips this screen.
        finish()
    }

    override fun onUserSelectLineStop(lineStop: LineStop, type: SearchType) {
    }

    override fun onUserSelectProposal(proposal: AutocompleteProposal, type: SearchType) {
        // The proposal is saved as a recent search before the form receives it.
        SaveRecentSearchService.startSaveSingleProposal(applicationContext, proposal)
        getFormFragment().onNewProposal(proposal, type)
    }

    override fun onTabClicked(mode: TransportMode) {
        super.onTabClicked(mode)
    }

    override fun onUserTyping(type: SearchType, query: String, queryToExclude: String, shouldSuggestPosition: Boolean) {
        // Type, query, exclusion and position flag are all set before launchSearch(), which uses
        // them.
        val fragment = getResultsFragment()
        fragment.setSearchType(type)
        fragment.setQuery(query)
        fragment.setQueryToExclude(queryToExclude)
        fragment.shouldSuggestPositionItem(shouldSuggestPosition)
        fragment.launchSearch()
    }

    override fun onSearchByTrainNumberButtonClicked() {
        startActivity(AutocompleteForTrainNumberActivity.navigate(this))
    }

    override fun onUserWantsToSelectFirstResultFor(label: String?) {
        getResultsFragment().onSelectDefaultSuggestion(label)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded because the results fragment is hosted here and needs them.
        getResultsFragment().onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        getResultsFragment().onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up behaves like back and does not navigate to a parent activity.
            super.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showFragments() {
        // commitNow() runs the transaction synchronously, so the lazy tag lookups find both
        // fragments as soon as onCreate returns.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container_autocomplete_form, createFormFragment(), "AutocompleteFormFragment")
            replace(R.id.fragment_container_autocomplete_results, createResultsFragment(), "AutocompleteResultsFragment")
        }.commitNow()
    }

    private fun createFormFragment(): AutocompleteFormFragment {
        return AutocompleteFormFragment.newInstance(
            AutocompleteFormFragmentBuilder.Builder()
                .origin(intent.getParcelableExtra("EXTRA_ORIGIN"))
                .destination(intent.getParcelableExtra("EXTRA_DESTINATION"))
                .dateVisibilityInfo(DateVisibilityInfo(false))
                .isOptionsVisible(false)
                .isTransportModeTabsVisible(false)
                .isSearchByTrainNumberVisible(true)
                .build())
    }

    private fun createResultsFragment(): AutocompleteResultsFragment {
        return AutocompleteResultsFragment.newInstance(
            SearchType.ARRIVAL,
            "",
            "",
            false,
            true)
    }

    private fun trackShortcutIfNeeded() {
        // Tracking happens only when the activity was launched with the shortcut action.
        if ("com.quavinia.fusion.ACTION_SEARCH_ITINERARY_FROM_SHORTCUT" == intent.action) {
            AppMenuShortcuts.trackItineraryShortcutAction()
        }
    }

    private fun getFormFragment(): AutocompleteFormFragment = formFragmentLazy.value

    private fun getResultsFragment(): AutocompleteResultsFragment = resultsFragmentLazy.value
}
