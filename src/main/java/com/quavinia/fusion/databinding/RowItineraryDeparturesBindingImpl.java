package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a FavoriteRowViewModel to one departures row and forwards clicks on the disruption button
 * to the model.
 */
public class RowItineraryDeparturesBindingImpl extends RowItineraryDeparturesBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views: every slot from 0 to 7 holds a view with a binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TableRow mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public RowItineraryDeparturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, with the root TableRow at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowItineraryDeparturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, for the model. The casts must follow the parent constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.quavinia.fusion.designsystemlib.view.TransportationView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The root TableRow has no field in the parent class, so it is kept here.
        this.mboundView0 = (android.widget.TableRow) bindings[0];
        this.mboundView0.setTag(null);
        this.nextDepartureConnection.setTag(null);
        this.nextDepartureDate.setTag(null);
        this.nextDepartureDisruption.setTag(null);
        this.nextDepartureDuration.setTag(null);
        this.nextDeparturePlatform.setTag(null);
        this.nextDepartureTransporter.setTag(null);
        this.shortTrainText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit. Every model update tests the 0x3 mask, so 0x2 alone
                // also refreshes all model-driven views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pending rebind, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the id of the model variable
        if (23 == variableId) {
            setModel((com.quavinia.fusion.feature.travels.favorite.ui.viewmodel.FavoriteRowViewModel) variable);
        }
        else {
            // Other variable ids are not applied, and false reports that.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.travels.favorite.ui.viewmodel.FavoriteRowViewModel Model) {
        // Registers the model in observable slot 0 so its change events reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelFieldChange((com.quavinia.fusion.feature.travels.favorite.ui.viewmodel.FavoriteRowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelFieldChange(com.quavinia.fusion.feature.travels.favorite.ui.viewmodel.FavoriteRowViewModel Model, int fieldId) {
        // Only fieldId 0 triggers a rebind. Any other property id returns false and leaves the row
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during binding schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelDuration = null;
        com.quavinia.fusion.designsystemlib.view.TransportationSegment modelTransportationData = null;
        java.lang.CharSequence modelPlatform = null;
        int modelDepartureDateColor = 0;
        boolean modelHasConnection = false;
        boolean modelDisruptionVisibility = false;
        boolean platformJavaLangObjectNull = false;
        java.lang.String modelDepartureDate = null;
        com.quavinia.fusion.feature.travels.favorite.ui.viewmodel.FavoriteRowViewModel model = mModel;
        java.lang.CharSequence modelLengthText = null;
        android.graphics.drawable.Drawable modelDisruptionPicto = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the values keep their defaults: null texts and drawable, false
                // visibilities, and color 0.
                if (model != null) {
                    // read model.duration
                    modelDuration = model.duration;
                    // read model.transportationData
                    modelTransportationData = model.transportationData;
                    // read model.hasConnection
                    modelHasConnection = model.hasConnection;
                    // read model.departureDate
                    modelDepartureDate = model.departureDate;
                    // read model.departureDateColor
                    modelDepartureDateColor = model.departureDateColor;
                    // read model.platform
                    modelPlatform = model.platform;
                    // read model.disruptionVisibility
                    modelDisruptionVisibility = model.disruptionVisibility;
                    // read model.lengthText
                    modelLengthText = model.getLengthText();
                    // read model.disruptionPicto
                    modelDisruptionPicto = model.disruptionPicto;
                }


                // read (model.platform) != (null)
                platformJavaLangObjectNull = (modelPlatform) != (null);
            // Per the flag mapping, 0x8 marks a non-null platform and 0x4 a null one. Both are set
            // on the local snapshot only.
            if((dirtyFlags & 0x3L) != 0) {
                if(platformJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


        }

        java.lang.CharSequence modelPlatformJavaLangObjectNullModelPlatformEmpty = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read model.platform != null ? model.platform : ""
                modelPlatformJavaLangObjectNullModelPlatformEmpty = platformJavaLangObjectNull ? modelPlatform : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.nextDepartureConnection, modelHasConnection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextDepartureDate, modelDepartureDate);
            // A color of 0 is ARGB 0x00000000, fully transparent. A null model therefore hides the
            // date text.
            this.nextDepartureDate.setTextColor(modelDepartureDateColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.nextDepartureDisruption, modelDisruptionPicto);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.nextDepartureDisruption, modelDisruptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextDepartureDuration, modelDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextDeparturePlatform, modelPlatformJavaLangObjectNullModelPlatformEmpty);
            this.nextDepartureTransporter.setData(modelTransportationData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortTrainText, modelLengthText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full rebind. The model is read again on every click.
            this.nextDepartureDisruption.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.quavinia.fusion.feature.travels.favorite.ui.viewmodel.FavoriteRowViewModel model = mModel;



        // Reads the model once into a local. With a null model the click is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // Passes the clicked view to the model.
            model.onDisruptionClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): full rebind, also sets the click listener
        flag 2 (0x4L): model.platform is null
        flag 3 (0x8L): model.platform is not null
    flag mapping end*/
}
