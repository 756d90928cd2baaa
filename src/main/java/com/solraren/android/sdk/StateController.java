package com.solraren.android.sdk;

import androidx.annotation.NonNull;

import com.google.android.agera.Repository;

public class StateController {
  @NonNull public ScreenRecorder stateManager;
  @NonNull public ViewRecorder config;
  @NonNull public FabManager reporter;
  @NonNull public Repository<ScreenRecorder.ScreenRecorderState> stateRepository;

  public StateController(@NonNull final ScreenRecorder stateManager, @NonNull ViewRecorder config, @NonNull final FabManager reporter) {
    this.stateManager = stateManager;
    this.config = config;
    // Captured once. Reassigning the public stateManager field later does not change which
    // repository this controller reads.
    this.stateRepository = stateManager.getStateRepository();
    this.reporter = reporter;
  }

  public void start() {
    // Reads the config's last screen and name at call time, not at construction.
    stateManager.start(config.getLastScreen(), config.getLastScreenName());
  }

  public ScreenRecorder.ScreenRecorderState getCurrentState() {
    return stateRepository.get();
  }

  public void stop() {
    // Only the reporter is stopped; stateManager is left as it is.
    reporter.stop();
  }

  public Repository<ScreenRecorder.ScreenRecorderState> getStateRepository() {
    return stateRepository;
  }
}
