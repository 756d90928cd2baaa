package com.velbemex.mmter.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.model.CatalogRegion;
import com.velbemex.mmter.domain.model.Epic;
import com.velbemex.mmter.ui.common.BaseFragment;
import com.velbemex.mmter.ui.common.tracking.GenericTrackingAspect;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.model.Track;

import java.io.Serializable;
import java.lang.annotation.Annotation;

import javax.inject.Inject;

/**
 * Lets the user choose between itinerary search and the catalog. Clicks go to the presenter, and
 * the HomeSelectorView methods forward to the host Listener.
 */
@SuppressWarnings({"WeakerAccess", "UnusedParameters"})
public class HomeSelectorFragment extends BaseFragment implements HomeSelectorView {

    // @Track annotations, read reflectively once and cached for the tracking aspect
    private static Annotation sItineraryClickedTrack;
    private static Annotation sCatalogClickedTrack;
    private static Annotation sResumeTrack;

    @Inject
    HomeSelectorPresenter mHomeSelectorPresenter;
    private Listener mListener;

    private void bindViews(View rootView) {
        rootView.findViewById(R.id.home_selector_go_to_itinerary_search).setOnClickListener(
            view -> onItineraryClicked());
        rootView.findViewById(R.id.home_selector_go_to_catalog).setOnClickListener(
            view -> onCatalogClicked());
    }

    // The Input is stored under its class name, the same key Input.from reads back.
    public static HomeSelectorFragment newInstance(HomeSelectorFragment.Input input) {
        final Bundle args = new Bundle();
        args.putSerializable(HomeSelectorFragment.Input.class.getName(), input);
        HomeSelectorFragment fragment = new HomeSelectorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Track(action = GoogleAnalyticsTracker.Action.GO_CATALOG_SEARCH,
        category = GoogleAnalyticsTracker.Category.NEW_PURCHASE,
        screenName = GoogleAnalyticsTracker.ScreenName.NEW_PURCHASE)
    private void onCatalogClicked() {
        // The tracking hook runs before the presenter call, so if it throws, navigation does not
        // happen. The annotation is looked up by method name. Renaming the method makes
        // getDeclaredMethod throw NoSuchMethodException, which is rethrown unchanged.
        try {
            GenericTrackingAspect aspect = GenericTrackingAspect.aspectOf();
            Annotation track = sCatalogClickedTrack;
            if (track == null) {
                track = HomeSelectorFragment.class.getDeclaredMethod("onCatalogClicked").getAnnotation(Track.class);
                sCatalogClickedTrack = track;
            }
            aspect.onTrackedMethodCalled((Track) track, this);
            mHomeSelectorPresenter.onCatalogClicked();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Track(action = GoogleAnalyticsTracker.Action.GO_ITINERARY_SEARCH,
        category = GoogleAnalyticsTracker.Category.NEW_PURCHASE,
        screenName = GoogleAnalyticsTracker.ScreenName.NEW_PURCHASE)
    private void onItineraryClicked() {
        // Same pattern as onCatalogClicked. The method-name string must match this method.
        try {
            GenericTrackingAspect aspect = GenericTrackingAspect.aspectOf();
            Annotation track = sItineraryClickedTrack;
            if (track == null) {
                track = HomeSelectorFragment.class.getDeclaredMethod("onItineraryClicked").getAnnotation(Track.class);
                sItineraryClickedTrack = track;
            }
            aspect.onTrackedMethodCalled((Track) track, this);
            mHomeSelectorPresenter.onItineraryClicked();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void goToCatalog(CatalogRegion national) {
        mListener.goToCatalog(national);
    }

    @Override
    public void goToItinerarySearch() {
        mListener.gotToItinerarySearch();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements Listener is kept. Otherwise mListener stays null and the
        // navigation callbacks have nowhere to go.
        if (context instanceof Listener) {
            mListener = (Listener) context;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_common_basket_home, menu);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_home_selector, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy runs before onDetach, so the presenter is still set here. It is cleared only
        // in onDetach.
        mHomeSelectorPresenter.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mHomeSelectorPresenter = null;
    }

    @Override
    @Track(epic = Epic.ITINERARY, screenName = GoogleAnalyticsTracker.ScreenName.NEW_PURCHASE)
    public void onResume() {
        // The screen is tracked before super.onResume(). If the aspect throws, super.onResume() is
        // skipped and the throwable propagates.
        try {
            GenericTrackingAspect aspect = GenericTrackingAspect.aspectOf();
            Annotation track = sResumeTrack;
            if (track == null) {
                track = HomeSelectorFragment.class.getDeclaredMethod("onResume").getAnnotation(Track.class);
                sResumeTrack = track;
            }
            aspect.onTrackedMethodCalled((Track) track, this);
            super.onResume();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets the view only once the view exists. Injection must have happened by
        // now or this dereferences null.
        mHomeSelectorPresenter.setView(this);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public interface Listener {
        void goToCatalog(CatalogRegion catalogRegion);

        void gotToItinerarySearch();
    }

    enum RequestCode {
        ADD_TICKET
    }

    // Carries no data, so all instances are equal and share hash code 1, consistent with equals.
    // Input.from returns null when the bundle lacks the key.
    public static final class Input implements Serializable {
        Input() {
        }

        public static Input from(Bundle bundle) {
            return (Input) bundle.getSerializable(HomeSelectorFragment.Input.class.getName());
        }

        public static HomeSelectorFragment.Input.InputBuilder builder() {
            return new HomeSelectorFragment.Input.InputBuilder();
        }

        @Override
        public boolean equals(Object o) {
            return o == this || o instanceof Input;
        }

        @Override
        public int hashCode() {
            return 1;
        }

        @Override
        public String toString() {
            return "HomeSelectorFragment.Input()";
        }

        public static class InputBuilder {
            InputBuilder() {
            }

            public Input build() {
                return new Input();
            }

            @Override
            public String toString() {
                return "HomeSelectorFragment.Input.InputBuilder()";
            }
        }
    }

}
