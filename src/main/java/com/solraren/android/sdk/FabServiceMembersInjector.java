package com.solraren.android.sdk;

import android.view.WindowManager;

import com.solraren.android.internal.features.clientmode.fab.FabService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each setter assigns one FabService field exactly as given. A null is stored unchanged.
 */
public final class FabServiceMembersInjector implements MembersInjector<FabService> {
  private final Provider<WindowManager> windowManagerProvider;

  private final Provider<FloatingSnapshotWidget> coordinatorProvider;

  private final Provider<StateController> controllerProvider;

  public FabServiceMembersInjector(Provider<WindowManager> windowManagerProvider,
      Provider<FloatingSnapshotWidget> coordinatorProvider,
      Provider<StateController> controllerProvider) {
    this.windowManagerProvider = windowManagerProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public void injectMembers(FabService instance) {
    injectWindowManager(instance, windowManagerProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectController(instance, controllerProvider.get());
  }
  public static void injectWindowManager(FabService instance, WindowManager windowManager) {
    instance.windowManager = windowManager;
  }

  public static void injectCoordinator(FabService instance, FloatingSnapshotWidget coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectController(FabService instance, StateController controller) {
    instance.controller = controller;
  }
}
