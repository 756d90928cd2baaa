package com.quavinia.fusion.feature.itinerary.ui.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavinia.fusion.api.model.AutocompleteProposal
import com.quavinia.fusion.api.model.ItinerariesSearchResponse
import com.quavinia.fusion.common.util.ExcludeFromProguard
import org.joda.time.LocalDateTime

@ExcludeFromProguard
class ItinerarySearchResultViewModel : ViewModel() {
    data class Params(
        val dateTime: LocalDateTime,
        val departure: Boolean,
        val origin: AutocompleteProposal?,
        val destination: AutocompleteProposal?
    )

    private val _result = MutableLiveData<ItinerariesSearchResponse?>()
    private val _params = MutableLiveData<Params>()

    val params: LiveData<Params>
        get() = _params

    val result: LiveData<ItinerariesSearchResponse?>
        get() = _result

    fun sendParams(
        dateTime: LocalDateTime,
        departure: Boolean,
        origin: AutocompleteProposal?,
        destination: AutocompleteProposal?
    ) {
        // postValue lets callers on any thread publish; if several posts arrive before the main
        // thread handles them, observers receive only the last Params.
        _params.postValue(Params(dateTime, departure, origin, destination))
    }

    fun sendResult(response: ItinerariesSearchResponse?) {
        // A null response is posted as is, so observers of result must handle null.
        _result.postValue(response)
    }
}
