package com.solraren.android.sdk;

import androidx.annotation.NonNull;

/**
 * On each lifecycle change, refreshes the current session's active screen; with no active screen
 * it does nothing.
 */
public class SessionListener implements Registrar.LifecycleListener {
  @NonNull public final SessionRecorder recorder;

  public SessionListener(@NonNull Registrar.Dispatcher dispatcher, @NonNull SessionRecorder recorder) {
    dispatcher.addListener(this);
    this.recorder = recorder;
  }

  @Override
  public void onLifecycleChanged() {
    final ActiveScreen active = recorder.getCurrentSession().getActiveScreen();
    if (active != null) active.update();
  }
}
