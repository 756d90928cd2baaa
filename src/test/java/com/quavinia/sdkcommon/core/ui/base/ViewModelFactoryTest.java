/*
 * Checks that ViewModelFactory builds a BaseViewModel subclass through the AndroidX
 * ViewModelProvider, handing it the params set on the factory and the use cases held by its
 * provider, and that it refuses to build when no params were set. It also checks how the view
 * model's live data is split: an action set on viewAction reaches only the first observeEvent
 * observer, while viewState is replayed to each new observeData observer. Both tests use a
 * FragmentActivity built by Robolectric, which is both the ViewModelStoreOwner and the lifecycle
 * owner for the observers.
 */
package com.quavinia.sdkcommon.core.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.quavinia.sdkcommon.core.ui.mvvm.LiveDataExtensionsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ViewModelFactoryTest {

    /**
     * Public and static, with a constructor that takes only the provider, so the factory can
     * create it by class without an enclosing test instance.
     */
    public static class SampleViewModel extends BaseViewModel<String, String, String, String> {
        public SampleViewModel(BaseViewModel.ViewModelProvider<String, String> provider) {
            super(provider);
        }
    }

    @Test
    public void buildsTheViewModelWithParamsAndUseCasesAndDeliversEachActionOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewModelFactory<String, String> factory =
                new ViewModelFactory<>(new BaseViewModel.ViewModelProvider<String, String>("useCases"));
        // The params are attached with set before the provider asks the factory for the view
        // model; the second test leaves out this step.
        SampleViewModel viewModel = new ViewModelProvider(activity, factory.set("params")).get(SampleViewModel.class);
        assertEquals("params", viewModel.getParams());
        assertEquals("useCases", viewModel.getUsesCases());

        List<String> first = new ArrayList<>();
        // The action is set before any observer exists, so the first observer must get the pending
        // value as soon as it subscribes.
        viewModel.getViewAction().setValue("open");
        LiveDataExtensionsKt.observeEvent(activity, viewModel.getViewAction(), action -> {
            first.add(action);
            return Unit.INSTANCE;
        });
        assertEquals(List.of("open"), first);

        // a later observer does not get the action again
        List<String> second = new ArrayList<>();
        LiveDataExtensionsKt.observeEvent(activity, viewModel.getViewAction(), action -> {
            second.add(action);
            return Unit.INSTANCE;
        });
        assertTrue(second.isEmpty());

        // while the view state is replayed to each new observer
        viewModel.getViewState().setValue("loaded");
        List<String> states = new ArrayList<>();
        LiveDataExtensionsKt.observeData(activity, viewModel.getViewState(), state -> {
            states.add(state);
            return Unit.INSTANCE;
        });
        assertEquals(List.of("loaded"), states);
    }

    @Test
    public void refusesToBuildWithoutParams() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewModelFactory<String, String> factory =
                new ViewModelFactory<>(new BaseViewModel.ViewModelProvider<String, String>("useCases"));
        try {
            // With no params set, the factory's failure surfaces from this call.
            new ViewModelProvider(activity, factory).get(SampleViewModel.class);
            fail();
        } catch (RuntimeException expected) {
            // ViewModelProvider may wrap the factory's exception, so the cause chain is followed
            // to its root before the type is checked.
            Throwable cause = expected;
            while (cause.getCause() != null) cause = cause.getCause();
            assertTrue(cause instanceof IllegalArgumentException);
        }
    }
}
