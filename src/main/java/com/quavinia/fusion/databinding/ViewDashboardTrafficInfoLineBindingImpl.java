package com.quavinia.fusion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;

/**
 * Row binding for a traffic info line. Both click listeners route through
 * _internalCallbackOnClick, keyed by the source id given at construction.
 */
public class ViewDashboardTrafficInfoLineBindingImpl extends ViewDashboardTrafficInfoLineBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so every bound view is found through
        // its mapBindings slot.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mInfosRegionClickListener;
    @Nullable
    private final android.view.View.OnClickListener mDisruptionClickListener;

    public ViewDashboardTrafficInfoLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at index 0 plus the ten named views at indexes 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewDashboardTrafficInfoLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing inside the model is observed. Only a new setModel
        // call refreshes the views, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.quavinia.fusion.common.ui.viewmodel.listlayout.ListLayoutView) bindings[9]
            , (com.quavinia.fusion.common.ui.viewmodel.listlayout.ListLayoutView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used to locate each view, so the tag is free for other code.
        this.infosRegionLayout.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.terPdfLayout.setTag(null);
        this.transporterAlarmStatus.setTag(null);
        this.transporterDisruptionDetail.setTag(null);
        this.transporterDisruptionSummary.setTag(null);
        this.transporterImageview.setTag(null);
        this.transporterStatus.setTag(null);
        this.transporterTextview.setTag(null);
        this.twitterIcon.setTag(null);
        this.twitterText.setTag(null);
        setRootTag(root);
        // listeners
        mInfosRegionClickListener = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        mDisruptionClickListener = new com.quavinia.fusion.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x2 so the first pass installs listeners and separators. Because the model
        // block tests mask 0x3, the model values are also bound on that pass, even while the model
        // is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing them. Bit 0x2 alone already triggers
                // both blocks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setModel, invalidateAll and executeBindings use to write
        // the flags.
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
        // 23 is the id of the model variable. Any other id is rejected with false and leaves the
        // binding unchanged.
        if (23 == variableId) {
            setModel((com.quavinia.fusion.feature.dashboard.ui.TrafficInfoLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.dashboard.ui.TrafficInfoLineViewModel Model) {
        // The model is stored before the flag is raised, so the rebind reads the new value. Bit
        // 0x1 refreshes only model-derived values, not listeners or separators.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives mid-pass sets fresh
        // bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinia.fusion.feature.dashboard.ui.TrafficInfoLineViewModel model = mModel;
        boolean modelHasDisruptionDetail = false;
        java.lang.CharSequence modelContentDescription = null;
        java.lang.CharSequence modelCommunityAlertDisruption = null;
        java.util.List modelTerPdf = null;
        java.util.List<com.quavinia.fusion.feature.dashboard.ui.TrafficInfoRegionViewModel> modelInfosRegion = null;
        boolean modelDisruptionTransilien = false;
        java.lang.CharSequence modelDisruptionType = null;
        android.graphics.drawable.Drawable modelTransporter = null;
        java.lang.String modelDisruptionSummary = null;
        boolean modelDisruption = false;
        boolean modelTer = false;
        boolean modelHasCommunityAlertDisruptions = false;
        java.lang.String lineTitle = null;
        android.graphics.drawable.Drawable modelAlarmDrawable = null;
        boolean modelTerPdfNotEmpty = false;
        boolean modelInfosRegionNotEmpty = false;
        boolean modelNotTer = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every value keeps its default: null texts and drawables, and
                // false flags. The exception is modelNotTer, which becomes true, so the
                // transporter image still shows.
                if (model != null) {
                    // read model.hasDisruptionDetail()
                    modelHasDisruptionDetail = model.hasDisruptionDetail();
                    // read model.contentDescription
                    modelContentDescription = model.getContentDescription();
                    // read model.communityAlertDisruption
                    modelCommunityAlertDisruption = model.getCommunityAlertDisruption();
                    // read model.terPdf
                    modelTerPdf = model.getTerPdf();
                    // read model.infosRegion
                    modelInfosRegion = model.getInfosRegion();
                    // read model.isDisruptionTransilien()
                    modelDisruptionTransilien = model.isDisruptionTransilien();
                    // read model.disruptionType
                    modelDisruptionType = model.getDisruptionType();
                    // read model.transporter
                    modelTransporter = model.getTransporter();
                    // read model.disruptionSummary
                    modelDisruptionSummary = model.getDisruptionSummary();
                    // read model.isDisruption()
                    modelDisruption = model.isDisruption();
                    // read model.isTer()
                    modelTer = model.isTer();
                    // read model.hasCommunityAlertDisruptions()
                    modelHasCommunityAlertDisruptions = model.hasCommunityAlertDisruptions();
                    // read model.lineName
                    lineTitle = model.getLineName();
                    // read model.alarmDrawable
                    modelAlarmDrawable = model.getAlarmDrawable();
                }

                // read model.terPdf.size() > 0
                modelTerPdfNotEmpty = (modelTerPdf != null ? modelTerPdf.size() : 0) > 0;
                // read model.infosRegion.size() > 0
                modelInfosRegionNotEmpty = (modelInfosRegion != null ? modelInfosRegion.size() : 0) > 0;
                // read !model.isTer()
                modelNotTer = !modelTer;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Each list layout is present only when its list is non-null with at least one
                // item. For example, a terPdf of 2 items is shown, while null or empty hides it.
                com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.infosRegionLayout, modelInfosRegionNotEmpty);
                com.quavinia.fusion.common.ui.viewmodel.listlayout.ListLayoutView.setViewModels(this.infosRegionLayout, modelInfosRegion);
                com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.terPdfLayout, modelTerPdfNotEmpty);
                com.quavinia.fusion.common.ui.viewmodel.listlayout.ListLayoutView.setViewModels(this.terPdfLayout, modelTerPdf);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.transporterAlarmStatus, modelAlarmDrawable);
                com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.transporterDisruptionDetail, modelHasDisruptionDetail);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transporterDisruptionSummary, modelDisruptionSummary);
                // The summary text is bound even when hidden; it is shown only for Transilien
                // disruptions.
                com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.transporterDisruptionSummary, modelDisruptionTransilien);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.transporterImageview, modelTransporter);
                // The transporter image is hidden for TER lines only.
                com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.transporterImageview, modelNotTer);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transporterStatus, modelDisruptionType);
                com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.transporterStatus, modelDisruption);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transporterTextview, lineTitle);
                com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.twitterIcon, modelHasCommunityAlertDisruptions);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twitterText, modelCommunityAlertDisruption);
                com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.twitterText, modelHasCommunityAlertDisruptions);
            // setContentDescription is only called from API level 4 on, matching when View gained
            // it.
            if (getBuildSdkInt() >= 4) {
                this.mRootLayout.setContentDescription(modelContentDescription);
            }
        }
        // One-time setup that runs only after invalidateAll. setModel sets 0x1 only, so it never
        // reapplies the listeners or separators.
        if ((dirtyFlags & 0x2L) != 0) {

            com.quavinia.fusion.common.ui.viewmodel.listlayout.ListLayoutView.setSeparator(this.infosRegionLayout, R.layout.view_traffic_info_dashboard_separator);
            // The whole row's click goes through source id 1.
            this.mRootLayout.setOnClickListener(mInfosRegionClickListener);
            com.quavinia.fusion.common.ui.viewmodel.listlayout.ListLayoutView.setSeparator(this.terPdfLayout, R.layout.view_traffic_info_dashboard_separator);
            this.transporterAlarmStatus.setOnClickListener(mDisruptionClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.quavinia.fusion.feature.dashboard.ui.TrafficInfoLineViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Reads mModel at click time. A click while the model is null does nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClickDisruption();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClickAlarm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
