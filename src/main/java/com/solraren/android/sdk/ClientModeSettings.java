package com.solraren.android.sdk;

import androidx.annotation.NonNull;

/**
 * Wraps SdkContext's boolean storage for the client-mode flags.
 */
public class ClientModeSettings {
  public @NonNull final SdkContext storage;

  public ClientModeSettings(@NonNull SdkContext storage) {
    this.storage = storage;
  }

  public Boolean getClientModeActivationState() {
    // Reads false when the key was never written.
    return storage.getBoolean(ClientModeKey.CLIENT_MODE_ACTIVATION_STATE, false);
  }

  public void setClientModeActivationState(Boolean clientModeActivationState) {
    storage.putBoolean(ClientModeKey.CLIENT_MODE_ACTIVATION_STATE, clientModeActivationState);
  }

  public void setClientModeTutorial(Boolean clientModeTutorialState) {
    storage.putBoolean(ClientModeKey.CLIENT_MODE_TUTORIAL, clientModeTutorialState);
  }
}
