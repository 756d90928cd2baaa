package com.quavinia.fusion.feature.itinerary.ui.result;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that injects its dependencies once a context becomes available, which the activity
 * library dispatches before onCreate. Fields injected this way can be used from subclass onCreate
 * code onwards.
 */
abstract class ItineraryTrainSearchInjectableActivity extends AbstractBaseActivity implements GeneratedComponentManagerHolder {

	private final Object componentLock = new Object();

	private volatile ActivityComponentManager activityComponentManager;

	private boolean isInjected = false;

	/**
	 * Registered in the constructor so the listener exists before the first context dispatch.
	 */
	ItineraryTrainSearchInjectableActivity() {
		registerInjectionListener();
	}

	private void registerInjectionListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	protected ActivityComponentManager createComponentManager() { return new ActivityComponentManager(this); }

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * isInjected makes injection run at most once. The cast assumes this instance is an
	 * ItineraryTrainSearchActivity; any other subclass fails with a ClassCastException.
	 */
	protected void inject() {
		if (!isInjected) {
			isInjected = true;
			ItineraryTrainSearchActivity_GeneratedInjector injector = (ItineraryTrainSearchActivity_GeneratedInjector)generatedComponent();
			injector.injectItineraryTrainSearchActivity((ItineraryTrainSearchActivity)UnsafeCasts.unsafeCast(this));
		}
	}

	/**
	 * Double-checked locking. The volatile read skips the lock once the manager exists, and the
	 * lock guarantees a single instance.
	 */
	@Override
	public final ActivityComponentManager componentManager() {
		if (activityComponentManager == null) {
			synchronized (componentLock) {
				if (activityComponentManager == null) {
					activityComponentManager = createComponentManager();
				}
			}
		}
		return activityComponentManager;
	}
}
