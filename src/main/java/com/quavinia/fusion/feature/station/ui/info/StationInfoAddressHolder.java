package com.quavinia.fusion.feature.station.ui.info;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;

/**
 * Address row; a click passes the bound address to the listener.
 */
public class StationInfoAddressHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final TextView addressView;

    private String   address;
    private Listener listener;

    public StationInfoAddressHolder(final View address) {
        super(address);
        this.addressView = address.findViewById(R.id.address);
        // The click listener is set once. setAddress only swaps what it reports, so a recycled row
        // reports its current address.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        // A click before the first bind, or with a null listener, is ignored.
        if (listener != null) {

            listener.onPressStationAddress(address);
        }
    }

    public void setAddress(final String address, Listener listener) {
        this.address = address;
        this.addressView.setText(address);
        this.listener = listener;
    }

    public interface Listener {
        void onPressStationAddress(final String address);
    }
}
