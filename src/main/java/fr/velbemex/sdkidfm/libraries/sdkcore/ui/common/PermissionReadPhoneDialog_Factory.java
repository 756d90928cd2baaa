package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() yields a new dialog, with a model and tracker that are new only if their providers
 * hand out new objects.
 */
public final class PermissionReadPhoneDialog_Factory implements Factory<PermissionReadPhoneDialog> {
  private final Provider<PermissionCheckerViewModel> modelProvider;

  private final Provider<PermissionReadPhoneTracker> trackerProvider;

  public PermissionReadPhoneDialog_Factory(Provider<PermissionCheckerViewModel> modelProvider,
      Provider<PermissionReadPhoneTracker> trackerProvider) {
    this.modelProvider = modelProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PermissionReadPhoneDialog get() {
    // The model is obtained before the tracker, matching the constructor's (model, tracker)
    // parameter order.
    return newInstance(modelProvider.get(), trackerProvider.get());
  }

  public static PermissionReadPhoneDialog_Factory create(
      Provider<PermissionCheckerViewModel> modelProvider,
      Provider<PermissionReadPhoneTracker> trackerProvider) {
    return new PermissionReadPhoneDialog_Factory(modelProvider, trackerProvider);
  }

  public static PermissionReadPhoneDialog newInstance(PermissionCheckerViewModel model,
      PermissionReadPhoneTracker tracker) {
    return new PermissionReadPhoneDialog(model, tracker);
  }
}
