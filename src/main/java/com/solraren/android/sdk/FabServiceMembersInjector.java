package com.solraren.android.sdk;

import android.view.WindowManager;

import com.solraren.android.internal.features.clientmode.fab.FabService;

import dagger.MembersInjector;

/**
 * Each setter assigns one FabService field exactly as given. A null is stored unchanged.
 */
public final class FabServiceMembersInjector implements MembersInjector<FabService> {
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
