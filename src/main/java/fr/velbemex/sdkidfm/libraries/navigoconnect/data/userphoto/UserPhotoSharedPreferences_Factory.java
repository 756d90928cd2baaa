package fr.velbemex.sdkidfm.libraries.navigoconnect.data.userphoto;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPhotoSharedPreferences_Factory implements Factory<UserPhotoSharedPreferences> {
  private final Provider<Context> contextProvider;

  public UserPhotoSharedPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPhotoSharedPreferences get() {
    // Builds a new UserPhotoSharedPreferences on each get(). The Context comes from the Context
    // binding, which is a separate binding from the Application one used by the other photo
    // classes.
    return newInstance(contextProvider.get());
  }

  public static UserPhotoSharedPreferences_Factory create(Provider<Context> contextProvider) {
    return new UserPhotoSharedPreferences_Factory(contextProvider);
  }

  public static UserPhotoSharedPreferences newInstance(Context context) {
    return new UserPhotoSharedPreferences(context);
  }
}
