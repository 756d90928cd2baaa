package com.quavinia.fusion.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.ItineraryOriginDestinationViewModel;

/**
 * Observes the model as local field 0. Whenever the model or a full rebind is flagged, it
 * recomputes every text, colour, presence flag and the root content description in one pass.
 */
public class ViewItineraryOriginDestinationBindingImpl extends ViewItineraryOriginDestinationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // separatorOD has no binding expression, so it is found by id and put in slot 7. Slots 0
        // to 6 are the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separatorOD, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewItineraryOriginDestinationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root ConstraintLayout (0), six TextViews (1 to 6) and the separator
        // (7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewItineraryOriginDestinationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the model is the only observed field, with local id 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[7]
            );
        this.itineraryDestinationDate.setTag(null);
        this.itineraryDestinationDateDeprecated.setTag(null);
        this.itineraryDestinationLabel.setTag(null);
        this.itineraryOriginDate.setTag(null);
        this.itineraryOriginDateDeprecated.setTag(null);
        this.itineraryOriginLabel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (23 == variableId) {
            setModel((ItineraryOriginDestinationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ItineraryOriginDestinationViewModel Model) {
        // Must run before mModel is assigned. It drops the listener on the previous model and
        // listens to the new one; a null model only unregisters.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 23 is the same id that setVariable routes here, so observers of this binding see the
        // model swap.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ItineraryOriginDestinationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ItineraryOriginDestinationViewModel Model, int fieldId) {
        // Only field id 0, a whole-object change, marks the model dirty. A notification for any
        // single property returns false, and the views keep their old values.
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
        // The flags are read and cleared under the lock. A change arriving during this pass then
        // sets bits again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItineraryOriginDestinationViewModel model = mModel;
        CharSequence modelDepartureOtherDate = null;
        boolean modelIsDatesAvailable;
        int originDateTextColor;
        int destinationDateTextColor;
        Spannable modelDestinationLabel;
        Spannable modelOriginLabel;
        CharSequence modelContentDescription;
        CharSequence modelArrivalMainDate;
        CharSequence modelDepartureMainDate;
        CharSequence modelArrivalOtherDate;

        // 0x3 covers "model changed" (0x1) and "full rebind" (0x2). Either one recomputes every
        // value derived from the model.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean modelIsDepartureDateDisrupted;
            boolean modelIsArrivalDateDisrupted;
            if (model != null) {
                modelArrivalOtherDate = model.getArrivalOtherDate();
                modelIsDepartureDateDisrupted = model.isDepartureDateDisrupted();
                modelDestinationLabel = model.getDestinationLabel(getRoot().getContext());
                modelContentDescription = model.getContentDescription();
                modelIsArrivalDateDisrupted = model.isArrivalDateDisrupted();
                modelArrivalMainDate = model.getArrivalMainDate();
                modelOriginLabel = model.getOriginLabel(getRoot().getContext());
                modelDepartureOtherDate = model.getDepartureOtherDate();
                modelDepartureMainDate = model.getDepartureMainDate();
                modelIsDatesAvailable = model.isDatesAvailable();
            }
            else {
                // With a null model, all texts are null and all flags false. Every date is then
                // hidden and both date colours fall back to ds_blue.
                modelArrivalOtherDate = null;
                modelDestinationLabel = null;
                modelOriginLabel = null;
                modelContentDescription = null;
                modelArrivalMainDate = null;
                modelDepartureMainDate = null;
                modelIsDatesAvailable = false;
                modelIsDepartureDateDisrupted = false;
                modelIsArrivalDateDisrupted = false;
            }
            // Bits 0x4 to 0x2000 only record which branch was taken for this pass. For example,
            // dates available adds 0x20, 0x200, 0x800 and 0x2000, which the presence checks below
            // read.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsDepartureDateDisrupted) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsArrivalDateDisrupted) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsDatesAvailable) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // A disrupted departure or arrival date is drawn in iv_line_disrupted, otherwise in
            // ds_blue.
            originDateTextColor = modelIsDepartureDateDisrupted
                    ? getColorFromResource(itineraryOriginDate, R.color.iv_line_disrupted)
                    : getColorFromResource(itineraryOriginDate, R.color.ds_blue);
            destinationDateTextColor = modelIsArrivalDateDisrupted
                    ? getColorFromResource(itineraryDestinationDate, R.color.iv_line_disrupted)
                    : getColorFromResource(itineraryDestinationDate, R.color.ds_blue);
        }
        else {
            // These defaults are never applied to views, because every view update below is behind
            // the same 0x3 check.
            modelArrivalMainDate = null;
            modelDepartureOtherDate = null;
            modelDepartureMainDate = null;
            modelArrivalOtherDate = null;
            modelDestinationLabel = null;
            modelContentDescription = null;
            modelOriginLabel = null;
            modelIsDatesAvailable = false;
            destinationDateTextColor = 0;
            originDateTextColor = 0;
        }

        // a date is only shown when dates are available and the value is set
        boolean arrivalMainDatePresent = (dirtyFlags & 0x2000L) != 0 && modelArrivalMainDate != null;
        boolean departureOtherDatePresent = (dirtyFlags & 0x20L) != 0 && modelDepartureOtherDate != null;
        boolean departureMainDatePresent = (dirtyFlags & 0x800L) != 0 && modelDepartureMainDate != null;
        boolean arrivalOtherDatePresent = (dirtyFlags & 0x200L) != 0 && modelArrivalOtherDate != null;
        // When dates are unavailable, all four dates are hidden even if the model returns text for
        // them. When dates are available, a null value hides only that one TextView.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!modelIsDatesAvailable) {
                departureOtherDatePresent = false;
            }
            if (!modelIsDatesAvailable) {
                arrivalOtherDatePresent = false;
            }
            if (!modelIsDatesAvailable) {
                departureMainDatePresent = false;
            }
            arrivalMainDatePresent = modelIsDatesAvailable ? arrivalMainDatePresent : false;
        }
        else {
            arrivalMainDatePresent = false;
            arrivalOtherDatePresent = false;
            departureOtherDatePresent = false;
            departureMainDatePresent = false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.itineraryDestinationDate, modelArrivalMainDate);
            this.itineraryDestinationDate.setTextColor(destinationDateTextColor);
            CommonBindingAdapter.setPresent(this.itineraryDestinationDate, arrivalMainDatePresent);
            TextViewBindingAdapter.setText(this.itineraryDestinationDateDeprecated, modelArrivalOtherDate);
            CommonBindingAdapter.setPresent(this.itineraryDestinationDateDeprecated, arrivalOtherDatePresent);
            TextViewBindingAdapter.setText(this.itineraryDestinationLabel, modelDestinationLabel);
            TextViewBindingAdapter.setText(this.itineraryOriginDate, modelDepartureMainDate);
            this.itineraryOriginDate.setTextColor(originDateTextColor);
            CommonBindingAdapter.setPresent(this.itineraryOriginDate, departureMainDatePresent);
            TextViewBindingAdapter.setText(this.itineraryOriginDateDeprecated, modelDepartureOtherDate);
            CommonBindingAdapter.setPresent(this.itineraryOriginDateDeprecated, departureOtherDatePresent);
            TextViewBindingAdapter.setText(this.itineraryOriginLabel, modelOriginLabel);
                // setContentDescription on a View exists from API level 4 onward.
                if (getBuildSdkInt() >= 4) {
                    this.mboundView0.setContentDescription(modelContentDescription);
                }
        }
        // The strikethrough does not depend on the model, so it is applied only on a full rebind,
        // such as the one invalidateAll requests from the constructor.
        if ((dirtyFlags & 0x2L) != 0) {
                com.quavinia.fusion.common.bindingadapter.TextViewBindingAdapter.strikeText(this.itineraryDestinationDateDeprecated, true);
                com.quavinia.fusion.common.bindingadapter.TextViewBindingAdapter.strikeText(this.itineraryOriginDateDeprecated, true);
        }
    }
    // 0x1L: model changed, 0x2L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
