package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;

/**
 * Binds a TrafficInfoRegionViewModel to the region row and sends row clicks back to it through
 * callback id 1.
 */
public class ViewDashboardTrafficInfosRegionBindingImpl extends ViewDashboardTrafficInfosRegionBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the chevron is found by id. The other bound views are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // The chevron is slot 4 of the five-slot bindings array. Slots 0 to 3 are the root, icon,
        // title and message.
        sViewsWithIds.put(R.id.disruptions_chevron, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ViewDashboardTrafficInfosRegionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewDashboardTrafficInfosRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the observed model, in slot 0. The bindings indexes here must
        // match the slot order above.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that located these views.
        this.disruptionsIcon.setTag(null);
        this.disruptionsMessage.setTag(null);
        this.disruptionsTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which binds every view and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so other bits are dropped. 0x2 alone still runs
                // every binding block.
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
        // 23 is the id of the model variable, and any other id returns false. A value of another
        // type fails the cast with ClassCastException.
        if (23 == variableId) {
            setModel((com.quavinia.fusion.feature.dashboard.ui.TrafficInfoRegionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.dashboard.ui.TrafficInfoRegionViewModel Model) {
        // Registers the model in slot 0 so its change notifications reach onFieldChange.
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
                return onModelFieldChanged((com.quavinia.fusion.feature.dashboard.ui.TrafficInfoRegionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelFieldChanged(com.quavinia.fusion.feature.dashboard.ui.TrafficInfoRegionViewModel Model, int fieldId) {
        // Field id 0 means the whole object changed. Notifications for other field ids are ignored
        // and cause no rebind.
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
            // Flags are read and cleared under the lock. A change that arrives during the pass
            // sets a bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinia.fusion.feature.dashboard.ui.TrafficInfoRegionViewModel model = mModel;
        java.lang.String modelTitleRegionInfo = null;
        int modelIconRes = 0;
        int modelTitle = 0;
        boolean modelMessageIsVisible = false;
        org.threeten.bp.ZonedDateTime modelPublicationEndDate = null;
        org.threeten.bp.ZonedDateTime modelPublicationStartDate = null;
        java.lang.Integer modelMessageResId = null;
        boolean modelIconResIsSet = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: icon and title ids 0, message
                // hidden, dates and message id null.
                if (model != null) {
                    // read model.titleRegionInfo
                    modelTitleRegionInfo = model.getTitleRegionInfo();
                    // read model.iconRes()
                    modelIconRes = model.iconRes();
                    // read model.title()
                    modelTitle = model.title();
                    // read model.messageIsVisible()
                    modelMessageIsVisible = model.messageIsVisible();
                    // read model.publicationEndDate
                    modelPublicationEndDate = model.getPublicationEndDate();
                    // read model.publicationStartDate
                    modelPublicationStartDate = model.getPublicationStartDate();
                    // read model.messageResId
                    modelMessageResId = model.getMessageResId();
                }


                // read (model.iconRes()) != (0)
                modelIconResIsSet = (modelIconRes) != (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.disruptionsIcon, modelIconResIsSet);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setSrc(this.disruptionsIcon, modelIconRes);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.disruptionsMessage, modelMessageIsVisible);
            com.quavinia.fusion.feature.trafficinfo.ui.regional.MessageBindingAdapterKt.bindMessage(this.disruptionsMessage, modelPublicationStartDate, modelPublicationEndDate, modelTitleRegionInfo, modelMessageResId);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setTextFromStringRes(this.disruptionsTitle, modelTitle);
        }
        // Only a full rebind sets the listener. It reads mModel when clicked, so replacing the
        // model needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.quavinia.fusion.feature.dashboard.ui.TrafficInfoRegionViewModel model = mModel;



        // A click before a model is set, or after it is set to null, does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.onClickRegionInfo();
        }
    }
}
