package com.solraren.android.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Tracks the resumed activity through lifecycle callbacks. It holds the activity weakly, so a
 * finished activity can still be garbage collected.
 */
public class LiveActivityProvider implements Application.ActivityLifecycleCallbacks {

  @Nullable public static LiveActivityProvider instance;

  @NonNull public WeakReference<Activity> currentActivity = new WeakReference<>(null);

  public LiveActivityProvider(@NonNull Application application) {
    application.registerActivityLifecycleCallbacks(this);
  }

  @NonNull
  public static LiveActivityProvider getInstance() {
    // Callers must run initialize first; until then this throws rather than returning null.
    if (instance == null) throw new IllegalStateException("LiveActivityProvider must be initialized first.");
    return instance;
  }

  public static LiveActivityProvider initialize(@NonNull Application application) {
    // Only the first call registers callbacks. Later calls return that same instance, even when
    // given a different application.
    if (instance == null) instance = new LiveActivityProvider(application);
    return instance;
  }

  @Override
  public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {}

  @Override
  public void onActivityStarted(@NonNull Activity activity) {}

  @Override
  public void onActivityResumed(@NonNull Activity activity) {
    currentActivity = new WeakReference<>(activity);
  }

  @Override
  public void onActivityPaused(@NonNull Activity activity) {
    // Cleared on pause, so getCurrentActivity returns null between one activity's pause and the
    // next one's resume.
    currentActivity = new WeakReference<>(null);
  }

  @Override
  public void onActivityStopped(@NonNull Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

  @Override
  public void onActivityDestroyed(@NonNull Activity activity) {}

  @Nullable
  public Activity getCurrentActivity() {
    return currentActivity.get();
  }
}
