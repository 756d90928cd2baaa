package com.quavinia.transporters.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.quavinia.transporters.R;
import com.quavinia.transporters.bo.Transporter;
import com.quavinia.transporters.util.TransporterUtils;

import java.util.ArrayList;
import java.util.List;

import org.openapitools.client.models.Exclusion;
import org.openapitools.client.models.TransportType;

/**
 * View used to display a list of transport types or a list of exclusions
 */

public class TransporterListView extends LinearLayout {

    /**
     * Resolved once per instance and used as the left padding of every child row.
     */
    private final int padding = getResources().getDimensionPixelSize(R.dimen.default_padding);

    /*
        Public used constructor
     */
    public TransporterListView(Context context) {
        this(context, null);
    }

    // Ctor
    public TransporterListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Layout editor preview only: shows three sample transport types, since no data is bound
        // at design time.
        if(isInEditMode()){
            List<TransportType> transportTypeList = new ArrayList<>();
            transportTypeList.add(TransportType.BUS);
            transportTypeList.add(TransportType.METRO);
            transportTypeList.add(TransportType.TGV);

            setTransportTypeList(transportTypeList);
        }
    }

    /*
        Set the TransporterView list to display passed exclusions : line, offer manager and type
     */
    public void setExclusionList(@Nullable List<Exclusion> exclusionList) {

        // empty everything
        this.removeAllViews();

        // then fill with list items
        if (exclusionList != null && !exclusionList.isEmpty()) {

            // create TransporterViews from list
            for (Exclusion exclusion : exclusionList) {

                // Each set call removes all children first, so a second call replaces the rows
                // rather than appending; a null or empty list leaves the view empty.
                TransporterView transporterView = new TransporterView(getContext());
                // Only the left edge is padded; top, right and bottom padding are zero.
                transporterView.setPadding(padding, 0, 0, 0);
                Transporter transporter = new Transporter();
                transporter.line = exclusion.getLine();
                transporter.offerManager = exclusion.getOfferManager();
                transporter.transportationType = exclusion.getType();
                // NAME_ONLY hides the type icon and identifier, so only the line, offer manager
                // and type fields feed the name.
                transporterView.setTransporter(transporter, TransporterView.DisplayMode.NAME_ONLY);

                this.addView(transporterView);
            }
        }
    }

    /*
        Set the TransporterView list to display passed TransportType
     */
    public void setTransportTypeList(@Nullable List<TransportType> transportTypeList) {
        // empty everything
        this.removeAllViews();

        // then fill with list items
        if (transportTypeList != null && !transportTypeList.isEmpty()) {

            // create TransporterViews from list
            for (TransportType transportType : transportTypeList) {

                TransporterView transporterView = new TransporterView(getContext());
                transporterView.setPadding(padding, 0, 0, 0);
                Transporter transporter = new Transporter();
                // A single TransportType is split into a transportation type and a train type, for
                // example TGV into a train type plus its transportation type.
                transporter.transportationType = TransporterUtils.getTransportationTypeTransportType(transportType);
                transporter.trainType = TransporterUtils.getTrainTypeTransportType(transportType);
                transporterView.setTransporter(transporter, TransporterView.DisplayMode.TYPE_ONLY);

                this.addView(transporterView);
            }
        }
    }
}
