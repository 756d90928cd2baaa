package com.quavinia.fusion.feature.fid.ui.nsd;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavinia.fusion.R;

/**
 * Horizontal step indicator: a row of labels above a row of ProgressBarNSDItemVIew segments, one
 * of each per label. Only the current step is enabled.
 */
public class ProgressBarNsdView extends LinearLayout {

    private LinearLayout textContainer;
    private LinearLayout imageContainer;

    private int stepCount;
    private String[] stepLabels;
    private int progressIndex;

    public ProgressBarNsdView(Context context) {
        this(context, null);
    }

    private void addStep(String stepLabel) {
        // progressbar_nsd_text_container
        TextView text = new TextView(getContext());
        // Zero width with weight 1 and a weight sum of stepCount gives every step an equal share.
        // With 4 labels, each gets a quarter of the row.
        LinearLayout.LayoutParams wrapContentParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        wrapContentParams.weight = 1;
        text.setLayoutParams(wrapContentParams);
        text.setGravity(Gravity.CENTER);
        text.setTextAppearance(getContext(), R.style.TextAppearance_Blue);

        // combination of selector for target app foreground colors
        text.setTextColor(getResources().getColorStateList(R.color.text_seekbar_selector));

        // fill in the label
        text.setText(stepLabel);

        textContainer.addView(text);

        // progressbar_nsd_image_container
        View progressBarItem = new ProgressBarNSDItemVIew(getContext());
        LinearLayout.LayoutParams wrapHeightParams = new LinearLayout.LayoutParams(
                0,
                getResources().getDimensionPixelSize(R.dimen.progressbar_nsd_height)
        );
        wrapHeightParams.weight = 1;
        progressBarItem.setLayoutParams(wrapHeightParams);
        // Text and segment are added in pairs, so child i of each container belongs to the same
        // step.
        imageContainer.addView(progressBarItem);
    }

    private void rebuildSteps() {
        // Clearing first keeps repeated setContent or restore calls from stacking old steps.
        textContainer.removeAllViews();
        imageContainer.removeAllViews();
        // A null or empty array hides both rows, and no step is built.
        if (stepLabels == null || stepLabels.length == 0) {
            stepCount = 0;
            textContainer.setVisibility(GONE);
            imageContainer.setVisibility(GONE);
        } else {
            textContainer.setVisibility(VISIBLE);
            imageContainer.setVisibility(VISIBLE);

            // one step per label
            stepCount = stepLabels.length;

            // the weight sum is set before adding the children views
            textContainer.setWeightSum(stepCount);
            imageContainer.setWeightSum(stepCount);

            // Label order decides step order from left to right.
            for (String textStep : stepLabels) {
                addStep(textStep);
            }

            // enable the current step of the progress bar
            setProgress(progressIndex);
        }
    }

    private void initView(Context context) {
        inflate(context, R.layout.view_progressbar_nsd, this);

        progressIndex = 0;
        // content may be set after that stage
        textContainer = (LinearLayout) findViewById(R.id.progressbar_nsd_text_container);
        imageContainer = (LinearLayout) findViewById(R.id.progressbar_nsd_image_container);
    }

    public ProgressBarNsdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public int getProgressIndex() {
        return progressIndex;
    }

    /**
     * Keeps the index, count and labels across a configuration change, so the steps can be rebuilt
     * on restore.
     */
    static class SavedState extends BaseSavedState {

        int savedProgressIndex;
        int savedStepCount;

        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        public String[] savedStepLabels;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Reads must follow the same order as writeToParcel: index, count, then labels.
            savedProgressIndex = in.readInt();
            savedStepCount = in.readInt();
            // reads the array with its own written length, null included
            savedStepLabels = in.createStringArray();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(savedProgressIndex);
            out.writeInt(savedStepCount);
            out.writeStringArray(savedStepLabels);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        SavedState ss = new SavedState(superState);
        ss.savedProgressIndex = progressIndex;
        ss.savedStepCount = stepCount;
        ss.savedStepLabels = stepLabels;

        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any other state type belongs to the parent and is passed through untouched.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        progressIndex = ss.savedProgressIndex;
        stepCount = ss.savedStepCount;
        stepLabels = ss.savedStepLabels;

        // Rebuilds from the restored labels and applies the restored index.
        rebuildSteps();
    }
    // ---- end of saved state related code

    public void setContent(String[] stepLabels) {

        // The array is kept by reference and also saved in the instance state.
        this.stepLabels = stepLabels;

        rebuildSteps();
    }

    /**
     * Stores the index before the clamp, so a later rebuild reapplies the value as given. An index
     * that is negative or at least stepCount highlights no step. Before setContent, stepCount is 0
     * and nothing changes on screen.
     */
    public void setProgress(int progressIndex) {

        this.progressIndex = progressIndex;
        if (progressIndex > stepCount) progressIndex = stepCount;

        for (int i = 0; i < stepCount; i++) {
            // Enabling drives the label colour through its selector and the segment colour through
            // ProgressBarNSDItemVIew.setEnabled.
            textContainer.getChildAt(i).setEnabled(i == progressIndex);
            imageContainer.getChildAt(i).setEnabled(i == progressIndex);
        }

    }
}
