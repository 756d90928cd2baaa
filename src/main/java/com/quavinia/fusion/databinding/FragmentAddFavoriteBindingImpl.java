package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a FavoriteFormViewModel and a FAB click listener onto a ScrollView holding a card with the
 * included form_favorite_od form.
 */
public class FragmentAddFavoriteBindingImpl extends FragmentAddFavoriteBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root ScrollView, 1 the card, 2 the FAB, 3 the included
        // form. The form is included inside the view at slot 1 but stored at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"form_favorite_od"},
            new int[] {3},
            new int[] {com.quavinia.fusion.R.layout.form_favorite_od});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final com.quavinia.fusion.databinding.FormFavoriteOdBinding formFavoriteOd;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentAddFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAddFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            );
        this.card.setTag(null);
        this.fabAdd.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.formFavoriteOd = (com.quavinia.fusion.databinding.FormFavoriteOdBinding) bindings[3];
        setContainedBinding(this.formFavoriteOd);
        setRootTag(root);
        // listeners
        mCallback22 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the "invalidate all" bit (0x4) is set. executeBindings treats it as
                // covering the model too, because its mask is 0x5. The included form is
                // invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        formFavoriteOd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included form also counts as pending here.
        if (formFavoriteOd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 23 = model, 24 = onFabClicked
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setModel((com.quavinia.fusion.feature.travels.favorite.ui.viewmodel.FavoriteFormViewModel) variable);
        }
        else if (24 == variableId) {
            setOnFabClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.travels.favorite.ui.viewmodel.FavoriteFormViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setOnFabClicked(@Nullable android.view.View.OnClickListener OnFabClicked) {
        this.mOnFabClicked = OnFabClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        formFavoriteOd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so that setters called during this pass raise fresh flags
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinia.fusion.feature.travels.favorite.ui.viewmodel.FavoriteFormViewModel model = mModel;

        if ((dirtyFlags & 0x4L) != 0) {
            // The FAB gets a fixed forwarder only on full invalidation. The forwarder reads
            // mOnFabClicked at click time, so the onFabClicked flag (0x2) needs no view update.
            this.fabAdd.setOnClickListener(mCallback22);
        }
        // 0x5 = model (0x1) | invalidate all (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            this.formFavoriteOd.setModel(model);
        }
        // Runs after setModel so the included form applies the new model in this same pass.
        executeBindingsOn(formFavoriteOd);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onFabClicked
        android.view.View.OnClickListener onFabClicked = mOnFabClicked;
        // onFabClicked != null
        boolean onFabClickedJavaLangObjectNull = false;



        // A null listener means the click is ignored.
        onFabClickedJavaLangObjectNull = (onFabClicked) != (null);
        if (onFabClickedJavaLangObjectNull) {



            onFabClicked.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): onFabClicked
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
