package com.quavinia.fusion.feature.aroundme.infowindow.subdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavinia.fusion.R;

import java.util.List;

import org.openapitools.client.models.TransportationInfo;
import org.threeten.bp.ZonedDateTime;

/**
 * init() runs from the superclass constructor, so subclass overrides of init() and getLayoutRes()
 * run before subclass field initializers. Views found in init() must go into fields without an
 * initializer, or they are reset to the initializer value afterwards.
 */
public abstract class AbstractTransportRow extends ConstraintLayout {

    public AbstractTransportRow(Context context) {
        // Delegates so that init() runs exactly once per construction path.
        this(context, null);
    }

    protected void init() {
        ViewGroup.inflate(getContext(), getLayoutRes(), this);
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));

        int alignment_16 = getResources().getDimensionPixelSize(R.dimen.spacing_alignment);
        // The same spacing is applied above and below the row. There is no horizontal padding.
        setPadding(0, alignment_16, 0, alignment_16);
    }

    public AbstractTransportRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    /**
     * @param transportationInfo TransportationInfo to display.
     * @param nextDepartures     List of next departures
     * @param realtime           True if departure times are realtime
     */
    public abstract void setTransportationInfo(@NonNull final TransportationInfo transportationInfo, @Nullable final List<ZonedDateTime> nextDepartures, final boolean realtime);

}
