package com.quavinia.fusion.feature.itinerary.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.feature.itinerary.ui.result.AbstractItineraryDetailsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base class that injects ItineraryDetailsActivity once a context is available
abstract class ItineraryDetailsActivityBase<T extends ItineraryCard> extends AbstractItineraryDetailsActivity<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked lock in componentManager never hands out a partly built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Makes inject run the injector only once, however many times it is called.
     */
    private boolean injected = false;

    ItineraryDetailsActivityBase() {
        // Registered in the constructor so injection runs as soon as the activity has a context.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Creates the {@link ActivityComponentManager} for the current activity.
     * {@code componentManager()} calls this method if a {@link ActivityComponentManager} has
     * not been created yet.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so view models are created through Hilt's activity factory.
      return DefaultViewModelFactories.getActivityFactory(
          this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((ItineraryDetailsActivity_GeneratedInjector) generatedComponent()).injectItineraryDetailsActivity(UnsafeCasts.<ItineraryDetailsActivity>unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The second null check inside the lock stops two threads from each creating a manager.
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
