package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.designsystemlib.view.LoadingButton;
import com.quavinia.fusion.feature.maas.tickets.ui.BindableTicketViewModel;

/**
 * Exposes each view as a public final field. Only the ticket view model is bindable.
 */
public abstract class ViewTorrolixTicketBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayoutTorrolixTicket;
    @NonNull
    public final TextView productCityNameTv;
    @NonNull
    public final TextView productNameTv;
    @NonNull
    public final ImageView productNetworkIv;
    @NonNull
    public final TextView productNetworkNameTv;
    @NonNull
    public final Barrier ticketStatusBottomBarrier;
    @NonNull
    public final Space ticketStatusBottomSpace;
    @NonNull
    public final LoadingButton ticketStatusBtn;
    @NonNull
    public final ImageView ticketStatusIcon;
    @NonNull
    public final TextView ticketStatusTimeTv;
    @NonNull
    public final TextView ticketStatusTv;
    @NonNull
    public final ImageView validateTicket;
    /**
     * Set only through setTicketViewModel.
     */
    @Bindable
    protected BindableTicketViewModel mTicketViewModel;

    /**
     * The views arrive positionally; each argument must match the field it is assigned to.
     */
    protected ViewTorrolixTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayoutTorrolixTicket, TextView productCityNameTv, TextView productNameTv,
        ImageView productNetworkIv, TextView productNetworkNameTv, Barrier ticketStatusBottomBarrier,
        Space ticketStatusBottomSpace, LoadingButton ticketStatusBtn, ImageView ticketStatusIcon,
        TextView ticketStatusTimeTv, TextView ticketStatusTv, ImageView validateTicket) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutTorrolixTicket = constraintLayoutTorrolixTicket;
        this.productCityNameTv = productCityNameTv;
        this.productNameTv = productNameTv;
        this.productNetworkIv = productNetworkIv;
        this.productNetworkNameTv = productNetworkNameTv;
        this.ticketStatusBottomBarrier = ticketStatusBottomBarrier;
        this.ticketStatusBottomSpace = ticketStatusBottomSpace;
        this.ticketStatusBtn = ticketStatusBtn;
        this.ticketStatusIcon = ticketStatusIcon;
        this.ticketStatusTimeTv = ticketStatusTimeTv;
        this.ticketStatusTv = ticketStatusTv;
        this.validateTicket = validateTicket;
    }

    public abstract void setTicketViewModel(@Nullable BindableTicketViewModel ticketViewModel);

    public @Nullable BindableTicketViewModel getTicketViewModel() {
        return mTicketViewModel;
    }

    @NonNull
    public static ViewTorrolixTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewTorrolixTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<ViewTorrolixTicketBinding>inflateInternal(inflater, R.layout.view_torrolix_ticket, root, attachToRoot, component);
    }
    @NonNull
    public static ViewTorrolixTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewTorrolixTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the view.
        return ViewDataBinding.<ViewTorrolixTicketBinding>inflateInternal(inflater, R.layout.view_torrolix_ticket, null, false, component);
    }
    public static ViewTorrolixTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTorrolixTicketBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_torrolix_ticket.
        return (ViewTorrolixTicketBinding)bind(component, view, R.layout.view_torrolix_ticket);
    }
}
