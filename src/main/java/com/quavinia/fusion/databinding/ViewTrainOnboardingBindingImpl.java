/*
 * Pushes a TrainLayoutViewModel into the five views of view_train_onboarding. It sets visibility
 * and content description on the root LinearLayout, the wording on the TextView, and an alpha on
 * each of three position views. setTransportationModel stores the model, sets bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings then copies and clears the bits
 * under the lock, reads the model once and writes every view when either bit is set. A null model
 * yields the defaults: root GONE, no text, no content description, and all three parts at 0.3
 * alpha.
 */
package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.feature.itinerary.ui.TrainLayoutViewModel;

/**
 * Shows the advised boarding wording; the front, middle and rear parts are full when advised and
 * faded otherwise. The whole view is hidden when no position is advised.
 */
public class ViewTrainOnboardingBindingImpl extends ViewTrainOnboardingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Bit 0x1 means the transportation model changed and bit 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ViewTrainOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, with index 0 being the root; there are no included layouts and no views with
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewTrainOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so changes inside the model reach the views only
        // when setTransportationModel or invalidateAll is called again.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2; executeBindings treats 0x2 and 0x1 alike
                // because it tests the mask 0x3.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the transportation model's id is accepted, the same id setTransportationModel
        // notifies; other ids return false.
        if (36 == variableId) {
            setTransportationModel((TrainLayoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransportationModel(@Nullable TrainLayoutViewModel TransportationModel) {
        this.mTransportationModel = TransportationModel;
        synchronized(this) {
            // Set on every call, including a repeated or null model. A null model later resets all
            // views to the defaults in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the reset happen together under the lock. A setter arriving during the
            // pass sets its bit on the cleared flags and so schedules another pass.
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model instance.
        TrainLayoutViewModel transportationModel = mTransportationModel;
        // Defaults used when the model is null: hidden root, no text or description, and every
        // position false, which maps to 0.3 alpha below.
        int transportationModelVisibility = android.view.View.GONE;
        java.lang.CharSequence transportationModelWording = null;
        java.lang.String transportationModelContentDescription = null;
        boolean transportationModelFront = false;
        boolean transportationModelMiddle = false;
        boolean transportationModelRear = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (transportationModel != null) {
                    transportationModelVisibility = transportationModel.getVisibility();
                    // The wording and the content description need a Context, which is taken from
                    // the root view.
                    transportationModelWording = transportationModel.getWording(getRoot().getContext());
                    // The placement text needs at least one advised position, so the content
                    // description is read only while the view is shown.
                    if (transportationModelVisibility == android.view.View.VISIBLE) {
                        transportationModelContentDescription = transportationModel.getContentDescription(getRoot().getContext());
                    }
                    transportationModelFront = transportationModel.isFront();
                    transportationModelMiddle = transportationModel.isMiddle();
                    transportationModelRear = transportationModel.isRear();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass, because both the setter's 0x1 and invalidateAll's 0x2 fall in
            // the mask. For example, isFront true with isMiddle and isRear false gives alphas 1,
            // 0.3 and 0.3 on the three part views.
            this.mboundView0.setVisibility(transportationModelVisibility);
            // When the view is hidden the description is null, which clears any description set
            // earlier.
            this.mboundView0.setContentDescription(transportationModelContentDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, transportationModelWording);
            this.mboundView2.setAlpha(transportationModelFront ? 1f : 0.3f);
            this.mboundView3.setAlpha(transportationModelMiddle ? 1f : 0.3f);
            this.mboundView4.setAlpha(transportationModelRear ? 1f : 0.3f);
        }
    }
}
