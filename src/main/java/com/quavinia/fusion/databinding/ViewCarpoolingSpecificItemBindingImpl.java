package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.CarpoolingSpecificViewModel;

/**
 * Binds one CarpoolingSpecificViewModel to a carpooling item. A click on the root view comes back
 * through _internalCallbackOnClick with source id 1 and is passed on to the model.
 */
public class ViewCarpoolingSpecificItemBindingImpl extends ViewCarpoolingSpecificItemBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the alternate icon is looked up by id, at index 5. It gets no value in
        // executeBindings.
        sViewsWithIds.put(R.id.carpooling_one_item_itinerary_alternate_icone, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ViewCarpoolingSpecificItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, which must match the casts in the private constructor. Index
        // 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewCarpoolingSpecificItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags the mapping step used to find these views. The icon at index 5 was found
        // by id, so it is not cleared here.
        this.carpoolingOneItemItineraryAlternateBrand.setTag(null);
        this.carpoolingOneItemItineraryAlternateOpenLink.setTag(null);
        this.carpoolingOneItemItineraryAlternatePrice.setTag(null);
        this.carpoolingOneItemItineraryAlternateTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass. Every branch of executeBindings tests a mask that includes
        // 0x2, so the first pass binds both the model values and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits rather than adding to them. That is enough
                // because 0x2 alone triggers every branch.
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
        // Only variable id 3 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            setCarpoolingSpecificItemModel((CarpoolingSpecificViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarpoolingSpecificItemModel(@Nullable CarpoolingSpecificViewModel CarpoolingSpecificItemModel) {
        // Observes the new model as local field 0, so its change notifications reach
        // onFieldChange. This replaces the observation of any previous model.
        updateRegistration(0, CarpoolingSpecificItemModel);
        this.mCarpoolingSpecificItemModel = CarpoolingSpecificItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((CarpoolingSpecificViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the change to all properties, marks the model dirty. A change to a single
     * property returns false and causes no rebind.
     */
    private boolean onModelChanged(CarpoolingSpecificViewModel CarpoolingSpecificItemModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock. A change that arrives during this pass sets
        // the flags again and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carpoolingSpecificItemModelGetOpenOrDlPartnerApp = null;
        java.lang.CharSequence carpoolingSpecificItemModelGetTitle = null;
        java.lang.CharSequence carpoolingSpecificItemModelGetPrice = null;
        android.graphics.drawable.Drawable carpoolingSpecificItemModelGetPartnerBrandDrawable = null;
        android.content.Context carpoolingSpecificItemModelGetContext1 = null;
        java.lang.String carpoolingSpecificItemModelSetBrandContentDescription = null;
        com.quavinia.fusion.common.ui.viewmodel.itinerary.CarpoolingSpecificViewModel carpoolingSpecificItemModel = mCarpoolingSpecificItemModel;
        android.content.Context carpoolingSpecificItemModelGetContext2 = null;
        android.content.Context carpoolingSpecificItemModelGetContext3 = null;
        android.content.Context carpoolingSpecificItemModelGetContext4 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value stays null, so the texts, the drawable and the
                // content description are cleared.
                if (carpoolingSpecificItemModel != null) {
                    // read carpoolingSpecificItemModel.partnerBrandDrawable
                    carpoolingSpecificItemModelGetContext1 = getRoot().getContext();
                    // These set-named methods return the values to show. They run on every rebind
                    // with the root view's context.
                    carpoolingSpecificItemModelGetPartnerBrandDrawable = carpoolingSpecificItemModel.setPartnerBrandDrawable(carpoolingSpecificItemModelGetContext1);
                    // read carpoolingSpecificItemModel.brandContentDescription
                    carpoolingSpecificItemModelSetBrandContentDescription = carpoolingSpecificItemModel.setBrandContentDescription();
                    // read carpoolingSpecificItemModel.price
                    carpoolingSpecificItemModelGetContext2 = getRoot().getContext();
                    carpoolingSpecificItemModelGetPrice = carpoolingSpecificItemModel.setPrice(carpoolingSpecificItemModelGetContext2);
                    // read carpoolingSpecificItemModel.openOrDlPartnerApp
                    carpoolingSpecificItemModelGetContext3 = getRoot().getContext();
                    carpoolingSpecificItemModelGetOpenOrDlPartnerApp = carpoolingSpecificItemModel.setOpenOrDlPartnerApp(carpoolingSpecificItemModelGetContext3);
                    // read carpoolingSpecificItemModel.title
                    carpoolingSpecificItemModelGetContext4 = getRoot().getContext();
                    carpoolingSpecificItemModelGetTitle = carpoolingSpecificItemModel.setTitle(carpoolingSpecificItemModelGetContext4);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setContentDescription needs API level 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.carpoolingOneItemItineraryAlternateBrand.setContentDescription(carpoolingSpecificItemModelSetBrandContentDescription);
            }
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.carpoolingOneItemItineraryAlternateBrand, carpoolingSpecificItemModelGetPartnerBrandDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carpoolingOneItemItineraryAlternateOpenLink, carpoolingSpecificItemModelGetOpenOrDlPartnerApp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carpoolingOneItemItineraryAlternatePrice, carpoolingSpecificItemModelGetPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carpoolingOneItemItineraryAlternateTitle, carpoolingSpecificItemModelGetTitle);
        }
        // The listener never changes, so it is attached only on a full invalidation (flag 0x2).
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavinia.fusion.common.ui.viewmodel.itinerary.CarpoolingSpecificViewModel carpoolingSpecificItemModel = mCarpoolingSpecificItemModel;
        // carpoolingSpecificItemModel != null
        boolean carpoolingSpecificItemModelJavaLangObjectNull = false;



        // The model is read once into a local variable, so a concurrent setter cannot null it
        // between the check and the call. A click with no model does nothing.
        carpoolingSpecificItemModelJavaLangObjectNull = (carpoolingSpecificItemModel) != (null);
        if (carpoolingSpecificItemModelJavaLangObjectNull) {




            carpoolingSpecificItemModel.onCarpoolingSpecificPartnerClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carpoolingSpecificItemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
