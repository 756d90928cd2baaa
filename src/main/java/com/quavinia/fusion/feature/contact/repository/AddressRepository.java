package com.quavinia.fusion.feature.contact.repository;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavinia.fusion.api.api.AutocompleteApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.ProposalsResponse;
import com.quavinia.fusion.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Fetches address autocomplete proposals from the remote API off the main thread.
 */
public class AddressRepository {

    private final AutocompleteApi remoteDataSource;

    private AsyncTask<Void, Void, List<AutocompleteProposal>> loadTask;

    public AddressRepository(@NonNull final AutocompleteApi remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    @SuppressLint("StaticFieldLeak")
    public LiveData<List<AutocompleteProposal>> loadAddressesBy(@NonNull final String searchTerm) {
        final MutableLiveData<List<AutocompleteProposal>> liveData = new MutableLiveData<>();

        // Only the latest search delivers a result. A cancelled AsyncTask skips onPostExecute, so
        // the LiveData returned by the earlier call never receives a value.
        if (loadTask != null) {
            loadTask.cancel(true);
        }

        loadTask = new AsyncTask<Void, Void, List<AutocompleteProposal>>() {
            @Override
            protected List<AutocompleteProposal> doInBackground(Void... voids) {
                List<AutocompleteProposal> addresses = new ArrayList<>();
                try {
                    ProposalsResponse proposalsResponse = remoteDataSource.proposalsaddresses(searchTerm);
                    // A null response or an empty list yields an empty list, as does an
                    // ApiException. Observers get an empty list rather than null.
                    if (proposalsResponse != null && !CollectionUtils.isEmpty(proposalsResponse.addresses)) {
                        addresses = proposalsResponse.addresses;
                    }
                } catch (ApiException e) {
                    Timber.e(e.getMessage(), "proposalsAddresses");
                }
                return addresses;
            }

            @Override
            protected void onPostExecute(List<AutocompleteProposal> autocompleteProposals) {
                // onPostExecute runs on the main thread, where setValue is allowed.
                liveData.setValue(autocompleteProposals);
            }
        };
        loadTask.execute();

        return liveData;
    }

}
