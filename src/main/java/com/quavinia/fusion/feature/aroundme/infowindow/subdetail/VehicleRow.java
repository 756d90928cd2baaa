package com.quavinia.fusion.feature.aroundme.infowindow.subdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.quavinia.fusion.R;

import java.util.List;

import org.openapitools.client.models.TransportationInfo;
import org.threeten.bp.ZonedDateTime;

/**
 * Single-text row whose content comes from setMessage or setRowContent, not from
 * TransportationInfo.
 */
public class VehicleRow extends AbstractTransportRow {

    /**
     * Set in init() during the superclass constructor; it has no initializer, so the value
     * survives.
     */
    TextView contentView;

    public VehicleRow(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        this.contentView = (TextView) findViewById(R.id.content);
    }

    public void setMessage(@StringRes int resId) {
        contentView.setText(resId);
    }

    public void setRowContent(@DrawableRes int left, CharSequence content) {
        contentView.setText(content);
        // 0 leaves top, right and bottom without a drawable; passing 0 as left also clears the
        // left one.
        contentView.setCompoundDrawablesWithIntrinsicBounds(left, 0, 0, 0);
    }

    public VehicleRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMessage(String title) {
        contentView.setText(title);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.aroundme_vehicle_infoview_row;
    }

    @Override
    public void setTransportationInfo(@NonNull TransportationInfo transportationInfo, @Nullable List<ZonedDateTime> nextDepartures, boolean realtime) {

    }
}
