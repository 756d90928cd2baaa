package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;

/**
 * Keeps the empty-state text, exclusion text and banner, and list layout manager in step with the
 * bound models. It also routes clicks on the exclusion text to the exclusion model.
 */
public class ActivityFavoriteJourneyBindingImpl extends ActivityFavoriteJourneyBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the swipe layout is found by id. It goes in slot 5 of the six-slot array built by
        // mapBindings; the other slots come from tagged views.
        sViewsWithIds.put(R.id.SwipeRefresh_ListResult, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mRootLayout;
    @NonNull
    private final android.view.View mExclusionView;
    @Nullable
    private final android.view.View.OnClickListener mExclusionClickListener;
    /* dirty flags
        0x1L: messageModel.message
        0x2L: messageModel.viewMode
        0x4L: messageModel.errorIcon
        0x8L: exclusionModel
        0x10L: messageModel
        0x20L: layoutManager
        0x40L: exclusionModel.exclusionText
        0x80L: exclusionModel.exclusionVisible
        0x100L: invalidate all
        0x200L / 0x400L: messageModel.viewMode.get() != 2 / == 2
        0x800L / 0x1000L: messageModel.viewMode.get() == 0 / != 0
    */
    private long mDirtyFlags = -1L;

    public ActivityFavoriteJourneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six binding slots, 0 to 5, matching the indices read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFavoriteJourneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 message, 1 viewMode, 2 errorIcon, 3 exclusion model, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the lookup tags on the bound views once mapBindings has used them.
        this.EmptyTextListView.setTag(null);
        this.exclusions.setTag(null);
        this.mRootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mExclusionView = (android.view.View) bindings[2];
        this.mExclusionView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mExclusionClickListener = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        // Comes last, so the first executeBindings sees every view field and the click listener
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because 0x100 is part of every mask in executeBindings
                // and so forces every view update.
                mDirtyFlags = 0x100L;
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
        // The numeric ids match those passed to notifyPropertyChanged in the setters. An unknown
        // id returns false and leaves state untouched.
        if (22 == variableId) {
            setMessageModel((com.quavinia.fusion.common.ui.viewmodel.MessageViewModel) variable);
        }
        else if (20 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (12 == variableId) {
            setExclusionModel((com.quavinia.fusion.common.ui.viewmodel.itinerary.ExclusionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageModel(@Nullable com.quavinia.fusion.common.ui.viewmodel.MessageViewModel messageModel) {
        this.mMessageModel = messageModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setExclusionModel(@Nullable com.quavinia.fusion.common.ui.viewmodel.itinerary.ExclusionViewModel exclusionModel) {
        // Only the exclusion model is observed directly. The message model's observable fields are
        // registered per field in executeBindings.
        updateRegistration(3, exclusionModel);
        this.mExclusionModel = exclusionModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // fieldId 0 is the only change id the message fields act on; anything else returns
                // false and sets nothing.
                return onChangeMessageModelMessage((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeMessageModelViewMode((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeMessageModelErrorIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeExclusionModel((com.quavinia.fusion.common.ui.viewmodel.itinerary.ExclusionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageModelMessage(androidx.databinding.ObservableField<java.lang.CharSequence> MessageModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageModelViewMode(androidx.databinding.ObservableInt MessageModelViewMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageModelErrorIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> MessageModelErrorIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExclusionModel(com.quavinia.fusion.common.ui.viewmodel.itinerary.ExclusionViewModel ExclusionModel, int fieldId) {
        // fieldId 0 means the whole model changed. 0x8 appears in both the 0x148 and 0x188 masks,
        // so text and visibility are both refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change arriving during this pass sets fresh
            // flags for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinia.fusion.common.ui.viewmodel.MessageViewModel messageModel = mMessageModel;
        androidx.databinding.ObservableField<java.lang.CharSequence> messageModelMessage = null;
        java.lang.CharSequence messageModelMessageGet = null;
        androidx.databinding.ObservableInt messageModelViewMode = null;
        int messageModelViewModeGet = 0;
        int emptyTextGravity = 0;
        int emptyTextVisibility = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> messageModelErrorIcon = null;
        android.graphics.drawable.Drawable messageModelErrorIconGet = null;
        boolean exclusionVisible = false;
        java.lang.CharSequence exclusionText = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.quavinia.fusion.common.ui.viewmodel.itinerary.ExclusionViewModel exclusionModel = mExclusionModel;

        // 0x117 is invalidate-all, messageModel, message, viewMode and errorIcon. Any of these
        // means some message field must be reread.
        if ((dirtyFlags & 0x117L) != 0) {

            if ((dirtyFlags & 0x111L) != 0) {

                if (messageModel != null) {
                    // read messageModel.message
                    messageModelMessage = messageModel.message;
                }
                // Runs even when the field is null, so a replaced model drops the observer on its
                // old field.
                updateRegistration(0, messageModelMessage);

                if (messageModelMessage != null) {
                    // read messageModel.message.get()
                    messageModelMessageGet = messageModelMessage.get();
                }
            }
            if ((dirtyFlags & 0x112L) != 0) {

                if (messageModel != null) {
                    // read messageModel.viewMode
                    messageModelViewMode = messageModel.viewMode;
                }
                updateRegistration(1, messageModelViewMode);

                // A missing model or field leaves the mode at 0, which hides the empty text.
                if (messageModelViewMode != null) {
                    // read messageModel.viewMode.get()
                    messageModelViewModeGet = messageModelViewMode.get();
                }

                boolean viewModeIsTwo = messageModelViewModeGet == 2;
                boolean viewModeIsSet = messageModelViewModeGet != 0;

                if ((dirtyFlags & 0x112L) != 0) {
                    if (viewModeIsTwo) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                if ((dirtyFlags & 0x112L) != 0) {
                    if (viewModeIsSet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read (messageModel.viewMode.get() == 2) ? 3 : 17
                emptyTextGravity = viewModeIsTwo ? (3) : (17);
                // read (messageModel.viewMode.get() != 0) ? View.VISIBLE : View.GONE
                emptyTextVisibility = viewModeIsSet ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x114L) != 0) {

                if (messageModel != null) {
                    // read messageModel.errorIcon
                    messageModelErrorIcon = messageModel.errorIcon;
                }
                updateRegistration(2, messageModelErrorIcon);

                if (messageModelErrorIcon != null) {
                    // read messageModel.errorIcon.get()
                    messageModelErrorIconGet = messageModelErrorIcon.get();
                }
            }
        }
        // 0x1c8 is invalidate-all, exclusionModel, exclusionText and exclusionVisible.
        if ((dirtyFlags & 0x1c8L) != 0) {

            if ((dirtyFlags & 0x148L) != 0) {

                if (exclusionModel != null) {
                    // read exclusionModel.exclusionText
                    exclusionText = exclusionModel.getExclusionText();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                // With no exclusion model, visibility stays false, so both exclusion views are
                // hidden.
                if (exclusionModel != null) {
                    // read exclusionModel.exclusionVisible
                    exclusionVisible = exclusionModel.isExclusionVisible();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x114L) != 0) {

            // A null icon is passed on as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.EmptyTextListView, messageModelErrorIconGet);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            this.EmptyTextListView.setGravity(emptyTextGravity);
            this.EmptyTextListView.setVisibility(emptyTextVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.EmptyTextListView, messageModelMessageGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The listener is final, so it is attached only on a full invalidation and never
            // reset.
            this.exclusions.setOnClickListener(mExclusionClickListener);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exclusions, exclusionText);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The text and the separate exclusion view share one visibility flag.
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.exclusions, exclusionVisible);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.mExclusionView, exclusionVisible);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // A null layout manager from setLayoutManager is applied as is.
            this.recyclerView.setLayoutManager(layoutManager);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavinia.fusion.common.ui.viewmodel.itinerary.ExclusionViewModel exclusionModel = mExclusionModel;
        // exclusionModel != null
        boolean exclusionModelNotNull = false;



        // Reads the field once into a local, so a concurrent setExclusionModel cannot null it
        // between the check and the call. A click with no model does nothing.
        exclusionModelNotNull = (exclusionModel) != (null);
        if (exclusionModelNotNull) {


            exclusionModel.onExclusionClicked();
        }
    }
}
