package com.quavinia.fusion.feature.station.ui.trainboard;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DisruptionScopeType;
import com.quavinia.fusion.api.model.TrainBoardTrain;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.ui.component.transportationview.TransportationViewAdapter;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TrainBoardUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionUtils;

import java.util.List;

/**
 * Table row showing one train of a train board; subclasses supply the layout, and a click reports
 * the bound train through the callbacks.
 */
public abstract class AbstractTrainBoardTableRow  extends TableRow implements View.OnClickListener {


    protected TextView time, description, direction, directionCancelled;
    protected TrainBoardTrainTable.Callbacks mCallbacks;
    protected String mDirectionText;
    protected String mDirectionCancelledText;
    protected TrainBoardTrain mTrain;
    protected Disruption mDisruption;
    protected DisruptionScopeType mScopeType;
    private String hashTrain;

    public String getHashTrain() {
        return hashTrain;
    }

    @Override
    public void onClick(View v) {
        if (mCallbacks != null) {
            mCallbacks.onTrainDetails(mTrain);
        }
    }

    public AbstractTrainBoardTableRow(Context context) {
        super(context);
        init(context);
    }

    public AbstractTrainBoardTableRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    protected void init(Context context) {
        // Runs from the superclass constructor, so getLayoutRes() must not depend on subclass
        // fields. The layout must contain all four ids; a missing direction_train_cancelled fails
        // on the next line.
        TableRow.inflate(getContext(), getLayoutRes(), this);
        time = findViewById(R.id.departure_time_train);
        description = findViewById(R.id.description_train);
        direction = findViewById(R.id.direction_train);
        directionCancelled = findViewById(R.id.direction_train_cancelled);
        // Strike-through is set once here and stays on the view, so every later setText shows
        // crossed-out text.
        directionCancelled.setPaintFlags(directionCancelled.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void setCallback(TrainBoardTrainTable.Callbacks callback) {
        this.mCallbacks = callback;
    }

    private void bindDepartureTime(TrainBoardTrain train) {
        Pair<CharSequence, Integer> departureTime = TrainBoardUtils.getDepartureTimeTextAndColor(getContext(), train.odsMention, train.trainDate, train.disruptionsList, train.isArrived, train.actualTrainDate);
        // A null text or colour leaves the view's current value in place.
        if(departureTime.first != null) {
            time.setText(departureTime.first);
        }
        if(departureTime.second != null) {
            time.setTextColor(departureTime.second);
        }
    }

    private void bindDescription(TrainBoardTrain train) {
        TransportationInfo transportationInfo = train.transportationInfo;
        if (transportationInfo == null) {
            description.setText("");
            return;
        }
        if (transportationInfo.line != null && transportationInfo.line.equals("T11")) {
            description.setVisibility(View.GONE);
        } else {
            int descriptionColor = TrainBoardUtils.getTrainBoardDisruptedDescriptionColor(transportationInfo, mDisruption);
            // The result is a colour resource, 0 for none; with 0 the current text colour stays.
            if (descriptionColor != 0) {
                description.setTextColor(ContextCompat.getColor(getContext(), descriptionColor));
            }
            String descriptionText = TransportationViewAdapter.getFullLabel(getContext(), transportationInfo, true);
            description.setText(descriptionText);
        }
    }

    private void bindDirection(TrainBoardTrain train, TrainBoardType type) {
        String directionText = TrainBoardUtils.getDirectionText(getContext(), train, type);
        String directionCancelledText = TrainBoardUtils.getCancelledDirectionText(getContext(), train, type);

        mDirectionText = directionText;
        mDirectionCancelledText = directionCancelledText;

        direction.setText(directionText);
        directionCancelled.setText(directionCancelledText);

        // The struck-through direction is shown only when its text has non-whitespace content.
        if (StringUtils.isNotBlank(directionCancelledText)) {
            directionCancelled.setVisibility(View.VISIBLE);
        } else {
            directionCancelled.setVisibility(View.GONE);

        }
    }

    private void updateDisruption() {
        List<Disruption> disruptions = mTrain.disruptionsList;
        // With a null list, mDisruption keeps whatever an earlier setData left in it.
        if (disruptions != null) {
            mDisruption = DisruptionUtils.getMostImportantDisruption(disruptions, mScopeType);
        }
    }

    public void setData(TrainBoardTrain train, TrainBoardType type, DisruptionScopeType onDepartureStation) {
        mTrain = train;
        mScopeType = onDepartureStation;

        // Must run before bindDescription, which colours the description from mDisruption;
        // mScopeType is assigned first because the selection uses it.
        updateDisruption();
        bindDepartureTime(train);
        bindDirection(train, type);
        bindDescription(train);
        // Only detailed boards open train details on click; other boards just make the row
        // focusable in touch mode.
        if(TrainBoardUtils.isTrainBoardDetailed(type)){
            this.setOnClickListener(this);
        } else {
            this.setFocusableInTouchMode(true);
        }
        // The hash is also the view tag, so the row can be found with findViewWithTag.
        hashTrain = TrainBoardUtils.getTrainHash(train);
        setTag(hashTrain);
    }
}
