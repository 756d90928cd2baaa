package com.quavinia.fusion.feature.trafficinfo.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Provides the Hilt activity component for TrafficInfoActivity. The component manager is created
 * lazily on first use.
 */
abstract class TrafficInfoBaseActivity extends AbstractBaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  TrafficInfoBaseActivity() {
    // Injection runs when the context becomes available, which is during super.onCreate and before
    // the subclass code that follows it.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag limits injection to a single pass even if the listener fires again.
    if (!injected) {
      injected = true;
      ((TrafficInfoActivity_GeneratedInjector) generatedComponent()).injectTrafficInfoActivity(UnsafeCasts.<TrafficInfoActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: volatile publishes the manager to other threads, and the lock
    // ensures only one instance is created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
