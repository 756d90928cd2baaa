package com.quavinia.fusion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;

/**
 * Binding for one TER PDF entry. Clicks on the row and on the see-more button route through
 * _internalCallbackOnClick by source id.
 */
public class ViewDashboardTrafficInfoTerPdfBindingImpl extends ViewDashboardTrafficInfoTerPdfBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // disruption_pdf_button has an id but no bound expression, so it is located by id into
        // slot 4 and its tag is left untouched.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.disruption_pdf_button, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mSeeMoreClickListener;
    @Nullable
    private final android.view.View.OnClickListener mRootClickListener;

    public ViewDashboardTrafficInfoTerPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the three bound views at 1 to 3, and the id-only view at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewDashboardTrafficInfoTerPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the model is observed at slot 0, so changes it notifies
        // refresh the views.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.disruptionTitle.setTag(null);
        this.disruptionType.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.trafficInfoSeeMoreButton.setTag(null);
        setRootTag(root);
        // listeners
        mSeeMoreClickListener = new com.quavinia.fusion.generated.callback.OnClickListener(this, 2);
        mRootClickListener = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags. Bit 0x2 falls in both masks of executeBindings, so texts
                // and listeners are all bound.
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
            setModel((com.quavinia.fusion.feature.dashboard.ui.TrafficInfoTerPdfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.dashboard.ui.TrafficInfoTerPdfViewModel Model) {
        // Must run before the assignment: it swaps the observer from the previous model to this
        // one, so only the current model can mark the binding dirty. A null model just drops the
        // observer.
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
                // Slot 0 is the only observed field, the model.
                return onModelFieldChanged((com.quavinia.fusion.feature.dashboard.ui.TrafficInfoTerPdfViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelFieldChanged(com.quavinia.fusion.feature.dashboard.ui.TrafficInfoTerPdfViewModel Model, int fieldId) {
        // Only field id 0, a whole-object change, marks the binding dirty. Notifications for a
        // single property return false and leave the views as they are.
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
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so concurrent changes trigger a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContent = null;
        java.lang.String modelTitle = null;
        com.quavinia.fusion.feature.dashboard.ui.TrafficInfoTerPdfViewModel model = mModel;
        int modelColorRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the title and content become null and modelColorRes stays 0.
                if (model != null) {
                    // read model.content
                    modelContent = model.getContent();
                    // read model.colorRes
                    modelColorRes = model.getColorRes();
                    // read model.title
                    modelTitle = model.getTitle();
                }


                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disruptionTitle, modelTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disruptionType, modelContent);
                this.disruptionType.setTextColor(modelColorRes);
        }
        // Listeners are installed only after invalidateAll, never on setModel or on model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mRootLayout.setOnClickListener(mRootClickListener);
            this.trafficInfoSeeMoreButton.setOnClickListener(mSeeMoreClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.getListener()
        com.quavinia.fusion.feature.dashboard.ui.TrafficInfoTerPdfViewModel.Listener modelGetListener = null;
        // model
        com.quavinia.fusion.feature.dashboard.ui.TrafficInfoTerPdfViewModel model = mModel;
        // model.getListener() != null
        boolean modelGetListenerJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // A click while the model is null is ignored.
                if (modelJavaLangObjectNull) {




                    model.onClickPdf();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // A see-more click needs both a model and its listener; if either is null the
                // click is dropped.
                if (modelJavaLangObjectNull) {
                    // model.getListener()
                    modelGetListener = model.getListener();
                    // model.getListener() != null
                    modelGetListenerJavaLangObjectNull = (modelGetListener) != (null);



                    if (modelGetListenerJavaLangObjectNull) {
                        modelGetListener.onRedirectTrafficInfoRegion();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
