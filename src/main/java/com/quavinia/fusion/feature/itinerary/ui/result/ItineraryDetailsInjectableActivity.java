package com.quavinia.fusion.feature.itinerary.ui.result;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.quavinia.fusion.common.card.bo.ItineraryCard;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that injects its dependencies once a context becomes available, which the activity
 * library dispatches before onCreate. Fields injected this way can therefore be used from subclass
 * onCreate code onwards.
 */
abstract class ItineraryDetailsInjectableActivity<T extends ItineraryCard> extends AbstractItineraryDetailsActivity<T> implements GeneratedComponentManagerHolder {
	private final Object componentLock = new Object();

	private volatile ActivityComponentManager activityComponentManager;

	private boolean isInjected = false;

	/**
	 * The listener must be registered in the constructor so that it is in place before the first
	 * context dispatch.
	 */
	ItineraryDetailsInjectableActivity() {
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
	 * isInjected makes injection run at most once, even if the listener fires again. The cast
	 * assumes this instance is an ItinerarySearchDetailsActivity; any other subclass fails here
	 * with a ClassCastException.
	 */
	protected void inject() {
		if (!isInjected) {
			isInjected = true;
			ItinerarySearchDetailsActivity_GeneratedInjector injector = (ItinerarySearchDetailsActivity_GeneratedInjector) generatedComponent();
			injector.injectItinerarySearchDetailsActivity(
					((ItinerarySearchDetailsActivity) UnsafeCasts.unsafeCast(this)));
		}
	}

	/**
	 * Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
	 * and the lock ensures only one manager is ever created.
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
