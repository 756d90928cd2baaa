package com.quavinia.fusion.feature.contact.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.common.livedata.SingleLiveEvent;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.contact.repository.AddressRepository;

import java.util.List;

/**
 * Exposes each address search result twice: as retained LiveData for the latest list, and as a
 * single event for consumers that should act on each result only once.
 */
public class AddressViewModel extends ViewModel {

  private final AddressRepository repository;
  private MutableLiveData<List<AutocompleteProposal>> addresses = new MutableLiveData<>();
  private SingleLiveEvent<List<AutocompleteProposal>> addressesEvent = new SingleLiveEvent<>();

  public AddressViewModel(@NonNull final AddressRepository repository) {
    this.repository = repository;
  }

  public LiveData<List<AutocompleteProposal>> getAddresses() {
    return addresses;
  }

  public SingleLiveEvent<List<AutocompleteProposal>> getAddressesAsSingleEvent() {
    return addressesEvent;
  }

  public CharSequence[] getAddressesFrom(@NonNull final List<AutocompleteProposal> addresses) {
    // The result keeps the list's size and order, so index i of the array matches
    // addresses.get(i).
    CharSequence[] addressesAsCharSequence = new CharSequence[addresses.size()];
    for (int i=0;i<addressesAsCharSequence.length;i++) {
      addressesAsCharSequence[i] = StringUtils.notNull(addresses.get(i).label);
    }
    return addressesAsCharSequence;
  }

  public void loadAddressesBy(@NonNull final String term) {
    final LiveData<List<AutocompleteProposal>> liveData = repository.loadAddressesBy(term);
    // A ViewModel has no lifecycle owner, so it observes forever. The observer removes itself
    // after the first value, so each search gives exactly one update.
    liveData.observeForever(new Observer<List<AutocompleteProposal>>() {
      @Override
      public void onChanged(@Nullable final List<AutocompleteProposal> addresses) {
        AddressViewModel.this.addresses.setValue(addresses);
        // Both outputs get the same list, including a null one.
        AddressViewModel.this.addressesEvent.setValue(addresses);
        liveData.removeObserver(this);
      }
    });
  }

}
