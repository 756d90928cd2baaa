package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows either the button or the progress bar, never both, driven by showMoreModel.showButton. A
 * button click calls onSeeMoreClicked.
 */
public class ViewSeeMoreButtonBindingImpl extends ViewSeeMoreButtonBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @Nullable
    private final android.view.View.OnClickListener mSeeMoreClickCallback;

    public ViewSeeMoreButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: 0 is the root LinearLayout, 1 the progress bar, 2 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSeeMoreButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes showMoreModel.showButton and is registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.buttonSeeMore.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.progressSeeMore.setTag(null);
        setRootTag(root);
        // listeners
        mSeeMoreClickCallback = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Only this bit attaches the click listener, and the
                // 0x7 mask also recomputes visibility.
                mDirtyFlags = 0x4L;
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
        if (29 == variableId) {
            setShowMoreModel((com.quavinia.fusion.common.ui.viewmodel.itinerary.ShowMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowMoreModel(@Nullable com.quavinia.fusion.common.ui.viewmodel.itinerary.ShowMoreViewModel ShowMoreModel) {
        this.mShowMoreModel = ShowMoreModel;
        synchronized(this) {
            // Raises 0x2 only, so visibilities recompute but the listener is not reattached. The
            // callback reads mShowMoreModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the showButton ObservableBoolean registered by
                // updateRegistration(0, ...).
                return onShowButtonChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onShowButtonChanged(androidx.databinding.ObservableBoolean ShowButton, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole value changed. Returning true makes the base class
            // schedule a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showMoreModelShowButtonGet = false;
        int buttonVisibility = 0;
        androidx.databinding.ObservableBoolean showMoreModelShowButton = null;
        int progressVisibility = 0;
        com.quavinia.fusion.common.ui.viewmodel.itinerary.ShowMoreViewModel showMoreModel = mShowMoreModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (showMoreModel != null) {
                // read showMoreModel.showButton
                showMoreModelShowButton = showMoreModel.showButton;
            }
            // Runs on every pass, so replacing the model or its showButton moves the listener. A
            // null value drops the registration.
            updateRegistration(0, showMoreModelShowButton);


            if((dirtyFlags & 0x7L) != 0) {
                if(showMoreModelShowButton != null) {
                    // read showMoreModel.showButton.get()
                    showMoreModelShowButtonGet = showMoreModelShowButton.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(showMoreModelShowButtonGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // A null model or null showButton reads as false: the progress bar is visible and
                // the button is gone.
                if(showMoreModelShowButtonGet) {
                    progressVisibility = android.view.View.GONE;
                } else {
                    progressVisibility = android.view.View.VISIBLE;
                }
                if(showMoreModelShowButtonGet) {
                    buttonVisibility = android.view.View.VISIBLE;
                } else {
                    buttonVisibility = android.view.View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full rebind. The constructor's invalidateAll guarantees this happens
            // once.
            this.buttonSeeMore.setOnClickListener(mSeeMoreClickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.buttonSeeMore.setVisibility(buttonVisibility);
            this.progressSeeMore.setVisibility(progressVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // showMoreModel != null
        boolean showMoreModelJavaLangObjectNull = false;
        // showMoreModel
        com.quavinia.fusion.common.ui.viewmodel.itinerary.ShowMoreViewModel showMoreModel = mShowMoreModel;



        // mShowMoreModel is read once into a local, so the check and the call act on the same
        // object.
        showMoreModelJavaLangObjectNull = (showMoreModel) != (null);
        if (showMoreModelJavaLangObjectNull) {



            // A click while no model is set does nothing.
            showMoreModel.onSeeMoreClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showMoreModel.showButton
        flag 1 (0x2L): showMoreModel
        flag 2 (0x4L): null
    flag mapping end*/
}
