package com.quavinia.fusion.common.ui.viewmodel.itinerary;

import androidx.databinding.ObservableBoolean;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;

public class ShowMoreViewModel implements BindableViewModel {

    /**
     * See more clicked interface.
     */
    public interface EventListener
    {
        void onSeeMoreClicked();
       }


    public ObservableBoolean showButton = new ObservableBoolean(true);

    private EventListener eventListener;

    /**
     *
     * @param listener A listener triggered when the user clicks on the see more button.
     */
    @Override
    public void attachListener(final Object listener)
    {

        // Any listener that is not an EventListener throws ClassCastException.
        eventListener= (EventListener) listener;
    }

    /**
     * The button is hidden before notifying. attachListener must have been called, since
     * eventListener is used unguarded.
     */
    public void onSeeMoreClicked() {
        showButton.set(false);
        eventListener.onSeeMoreClicked();
    }
    @Override
    public int getLayoutRes() {
        return R.layout.view_see_more_button;
    }

    @Override
    public int getVariableId() {
        return 29;
    }
}
