package com.quavinia.fusion.common.ui.viewmodel.itinerary;

import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.SimLink;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.util.SimsUtils;

import java.util.List;

public class SimsViewModel  implements BindableViewModel {

    /**
     * Sim link clicked interface.
     */
    public interface EventListener extends SimsUtils.Listener
    {
    }


    public ObservableArrayList<SimLink> simLinkList = new ObservableArrayList<>();
    public EventListener eventListener;

    public SimsViewModel(final List<SimLink> sims)
    {
        setSims(sims);
    }

    /**
     * Binding adapter for the simsLink and listener attributes on a LinearLayout. Rendering is
     * done by SimsUtils.showSims.
     */
    @BindingAdapter({ "simsLink", "listener" })
    public static void setSimsLink(final LinearLayout layout,
                                   List<SimLink> simsLink,
                                   final SimsUtils.Listener listener) {
        SimsUtils.showSims(layout.getContext(), simsLink, layout, listener);
    }

    /**
     *
     * @param listener A listener triggered when the user clicks on a sim link.
     */
    @Override
    public void attachListener(final Object listener)
    {
        // Any listener that is not this EventListener throws ClassCastException.
        eventListener= (SimsViewModel.EventListener) listener;
    }

    /**
     * Returns the live observable list, not a copy.
     */
    public List<SimLink> getSims() {
        return simLinkList;
    }

    /**
     * Replaces the contents in place, so bindings observing simLinkList see the update. A null
     * list throws at addAll.
     */
    public void setSims(final List<SimLink> sims) {
        simLinkList.clear();
        simLinkList.addAll(sims);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_sim_logo;
    }

    @Override
    public int getVariableId() {
        return 30;
    }
}
