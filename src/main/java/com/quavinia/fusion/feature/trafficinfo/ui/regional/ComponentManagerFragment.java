package com.quavinia.fusion.feature.trafficinfo.ui.regional;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.quavinia.fusion.common.tracking.TrackedFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that sets up Hilt injection for TrafficInfoRegionalFragment. It builds the fragment
 * component lazily, wraps the context and injects once on attach.
 */
abstract class ComponentManagerFragment extends TrackedFragment implements GeneratedComponentManagerHolder {
    /**
     * volatile so the double-checked read in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;

    private ContextWrapper contextWrapper;

    private final Object lock = new Object();

    private boolean injected = false;


    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach both are null, so null is returned instead of wrapping a null base
        // context.
        if(super.getContext() == null && contextWrapper == null){
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @SuppressWarnings("deprecation")
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects the fragment's dependencies through the generated component, only once.
     */
    protected void inject() {
        // The flag is set first because both onAttach overloads call this on one attach; only the
        // first call injects.
        if (!injected) {
            injected = true;
            ((TrafficInfoRegionalFragment_GeneratedInjector) generatedComponent())
                    .injectTrafficInfoRegionalFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper bound to this fragment's component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked read skips the lock once the manager is set. The recheck inside the lock
        // stops two threads from each creating a manager.
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Checks that the fragment is not attached again to a different activity, then injects it.
     */
    @CallSuper
    @SuppressWarnings("deprecation")
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Read before ensureContextWrapper so the check sees the wrapper left by an earlier
        // attach.
        ContextWrapper contextWrapper = this.contextWrapper;

        // A wrapper from an earlier attach stays bound to that activity, so attaching to a
        // different one is rejected.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
