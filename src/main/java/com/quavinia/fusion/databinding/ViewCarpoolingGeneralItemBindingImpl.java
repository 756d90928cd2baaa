package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.CarpoolingsViewModel;
import com.quavinia.fusion.generated.callback.OnClickListener;

/**
 * Binds a CarpoolingsViewModel to the carpooling item. The only binding is a click on the root
 * layout.
 */
public class ViewCarpoolingGeneralItemBindingImpl extends ViewCarpoolingGeneralItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three child views have no expressions, so they are found by id into slots 1 to 3.
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.carpooling_itinerary_alternate_icone, 1);
        sViewsWithIds.put(R.id.carpooling_itinerary_alternate_title, 2);
        sViewsWithIds.put(R.id.carpooling_itinerary_alternate_description, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ViewCarpoolingGeneralItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewCarpoolingGeneralItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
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
        // 4 is the id of the carpoolingsModel variable. Any other id returns false and changes
        // nothing.
        if (4 == variableId) {
            setCarpoolingsModel((CarpoolingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCarpoolingsModel(@Nullable CarpoolingsViewModel CarpoolingsModel) {
        // Setting the model rebinds nothing visible. The click handler reads the field only when
        // clicked.
        this.mCarpoolingsModel = CarpoolingsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full rebind, since it looks up the model at click
        // time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int id, android.view.View callbackArg_0) {

        // A null model turns the click into a no-op.
        CarpoolingsViewModel carpoolingsModel = mCarpoolingsModel;
        boolean carpoolingsModelIsCarpoolingsClickableInCarpoolingsViewModel = (carpoolingsModel) != (null);
        if (carpoolingsModelIsCarpoolingsClickableInCarpoolingsViewModel) {



            carpoolingsModel.onCarpoolingsClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carpoolingsModel
        flag 1 (0x2L): full rebind
    */
}
