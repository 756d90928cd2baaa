package com.quavinia.fusion.feature.contact.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.quavinia.fusion.feature.contact.model.Contact;
import com.quavinia.fusion.feature.contact.repository.ContactRepository;

import java.util.List;

public class ContactViewModel extends ViewModel {

  private final ContactRepository repository;
  private MutableLiveData<List<Contact>> phoneContacts = new MutableLiveData<>();

  public ContactViewModel(@NonNull final ContactRepository repository) {
    this.repository = repository;
  }

  public boolean areContactPermissionsEnabled(@NonNull final Context context) {
    return this.repository.areContactPermissionsEnabled(context);
  }

  public LiveData<List<Contact>> getContacts() {
    return phoneContacts;
  }

  public void hideSncfContactPermissionBlock() {
    this.repository.hideSncfContactPermissionBlock();
  }

  public void loadContacts(@NonNull final Context context) {
    final LiveData<List<Contact>> liveData = repository.loadContacts(context);
    // Same one-shot pattern: observe without an owner, then detach after the first value.
    liveData.observeForever(new Observer<List<Contact>>() {
      @Override
      public void onChanged(@Nullable final List<Contact> contacts) {
        // A null list is passed on as it is.
        ContactViewModel.this.phoneContacts.setValue(contacts);
        liveData.removeObserver(this);
      }
    });
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    // Cancels a phone-contact load that is still running when this ViewModel is cleared.
    repository.cancelLoadPhoneContact();
  }

  public void setSncfContactPermission(final boolean value) {
    this.repository.setSncfContactPermission(value);
  }

  public void showSncfContactPermissionBlock() {
    this.repository.showSncfContactPermissionBlock();
  }

}
