package com.quavinia.fusion.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter;
import com.quavinia.fusion.common.ui.component.origindestination.ODComponentAbstract;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchHeaderViewModel;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

/**
 * Binds ItinerarySearchHeaderViewModel to the origin/destination component, the root's content
 * description and the options button. The model object itself is observed here as slot 0.
 */
public class FragmentItinerarySearchHeaderFavoriteBindingImpl extends FragmentItinerarySearchHeaderFavoriteBinding  implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Both views have ids but no bound expression. They take slots 3 and 4 of the five-slot
        // bindings array.
        sViewsWithIds.put(R.id.informations, 3);
        sViewsWithIds.put(R.id.itinerary_search_header_favorite_date_time_placeholder, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentItinerarySearchHeaderFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentItinerarySearchHeaderFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 is the model, 1 is mOptionsActive and 2 is mLocalDateTime.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.quavinia.fusion.common.ui.component.origindestination.ODComponentFavorite) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.odcomponent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        // A full invalidation, so the first pass attaches the options click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so overwriting other pending bits
                // loses nothing.
                mDirtyFlags = 0x8L;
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
        // 23 is the id setModel passes to notifyPropertyChanged. Any other id is reported as
        // unhandled.
        if (23 == variableId) {
            setModel((com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchHeaderViewModel Model) {
        // Registering the model at slot 0 means its own change notifications reach onChangeModel.
        // Passing null removes the previous model's registration.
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
                return onChangeModel((com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchHeaderViewModel) object, fieldId);
            case 1 :
                return onChangeModelOptionsActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelLocalDateTime((androidx.databinding.ObservableField<org.joda.time.LocalDateTime>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchHeaderViewModel Model, int fieldId) {
        // Only id 0, the all-properties change, marks the model dirty. Notifications for a single
        // property id are ignored, so origin, destination and timer state refresh only on a full
        // notify or a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOptionsActive(androidx.databinding.ObservableBoolean ModelOptionsActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLocalDateTime(androidx.databinding.ObservableField<org.joda.time.LocalDateTime> ModelLocalDateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so changes arriving during the pass schedule another
            // one.
            mDirtyFlags = 0;
        }
        String modelContentDescription = null;
        DateTime modelLocalDateTimeToDateTime = null;
        ItinerarySearchHeaderViewModel model = mModel;
        Spannable modelGetDestination = null;
        Spannable modelGetOrigin = null;
        boolean modelDisplayTimerLoading = false;
        boolean modelOptionsActiveDatabindingBooleanGet = false;
        CharSequence localDateTimeContentDescription = null;
        ObservableBoolean modelOptionsActive = null;
        ObservableField<LocalDateTime> modelLocalDateTime = null;
        LocalDateTime modelMLocalDateTimeGet = null;

        // 0xf covers all four bits. 0xb is 0x8|0x2|0x1 for the options state, and 0xd is
        // 0x8|0x4|0x1 for everything else.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {

                    if (model != null) {
                        // read model.mOptionsActive
                        modelOptionsActive = model.mOptionsActive;
                    }
                    updateRegistration(1, modelOptionsActive);

                    if (modelOptionsActive != null) {
                        // read model.mOptionsActive.get()
                        modelOptionsActiveDatabindingBooleanGet = modelOptionsActive.get();
                    }
            }
            // Origin, destination and timer state are re-read together with the date. A change to
            // mOptionsActive alone does not recompute them.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.getOrigin(getRoot().getContext())
                        modelGetOrigin = model.getOrigin(getRoot().getContext());
                        // read model.getDestination(getRoot().getContext())
                        modelGetDestination = model.getDestination(getRoot().getContext());
                        // read model.mLocalDateTime
                        modelLocalDateTime = model.mLocalDateTime;
                        // read model.displayTimerLoading()
                        modelDisplayTimerLoading = model.displayTimerLoading();
                    }
                    updateRegistration(2, modelLocalDateTime);

                    if (modelLocalDateTime != null) {
                        // read model.mLocalDateTime.get()
                        modelMLocalDateTimeGet = modelLocalDateTime.get();
                    }
                    // toDateTime is skipped for a null date, and the component then receives null.
                    if (modelMLocalDateTimeGet != null) {
                        // read model.mLocalDateTime.get().toDateTime()
                        modelLocalDateTimeToDateTime = modelMLocalDateTimeGet.toDateTime();
                    }

                    // read TimeUtils.formatDateAsContentDescription(getRoot().getContext(), model.mLocalDateTime.get())
                    localDateTimeContentDescription = TimeUtils.formatDateAsContentDescription(getRoot().getContext(), modelMLocalDateTimeGet);
                    // read @string/Accessibility_Itinerary_Results
                    modelContentDescription = this.mboundView0.getResources().getString(R.string.Accessibility_Itinerary_Results, modelGetOrigin, modelGetDestination, localDateTimeContentDescription);
            }
        }
        // Origin, destination and the date description fill the Accessibility_Itinerary_Results
        // string. The description and the component are updated from the same reads.
        if ((dirtyFlags & 0xdL) != 0) {

            // Below SDK level 4 the root keeps whatever content description it was inflated with.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(modelContentDescription);
            }

            ODComponentAbstract.setData(this.odcomponent, (modelDisplayTimerLoading), modelLocalDateTimeToDateTime, null, null, null, null, null, null, null, -1, modelGetOrigin, modelGetDestination, false, false, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once per full invalidation. The click reads mModel when it fires.
            this.mboundView2.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Button presence follows mOptionsActive. With a null model it receives false.
            CommonBindingAdapter.setPresent(this.mboundView2, (modelOptionsActiveDatabindingBooleanGet));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelDatabindingBooleanCallbackArg_0DatabindingBoolean0 = false;
                // model
                com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchHeaderViewModel model = mModel;
                // model != null
                modelDatabindingBooleanCallbackArg_0DatabindingBoolean0 = (model) != (null);
                // Only the model is checked; the clicked view is not used.
                if (modelDatabindingBooleanCallbackArg_0DatabindingBoolean0) {
                    // model.onChooseOptions()
                    model.onChooseOptions();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.mOptionsActive
        flag 2 (0x4L): model.mLocalDateTime
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
