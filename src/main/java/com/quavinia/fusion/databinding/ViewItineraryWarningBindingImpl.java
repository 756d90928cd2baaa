/*
 * Binds an itinerary warning view model to view_itinerary_warning, a root ViewGroup with an icon
 * and a text view. The base class holds the icon and text as warningIcon and warningText, and this
 * class holds the root. setItineraryWarningModel and invalidateAll mark mDirtyFlags and request a
 * rebind. executeBindings then asks the model for its description using the root's context and
 * sets it on the text. Nothing in the model is observed, so a new description appears only after
 * the model is set again or everything is invalidated.
 */
package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of view_itinerary_warning: the warning icon and the description of the partial-content
 * warnings of an itinerary.
 */
public class ViewItineraryWarningBindingImpl extends ViewItineraryWarningBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ViewItineraryWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root, index 1 the icon and index 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewItineraryWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the icon and text to the base constructor, which stores them as warningIcon and
        // warningText before this constructor reads them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.warningIcon.setTag(null);
        this.warningText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the text starts as null until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone makes executeBindings refresh the text, so any earlier bits can be
                // dropped.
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
        // 19 is the id that setItineraryWarningModel also passes to notifyPropertyChanged. Any
        // other id returns false.
        if (19 == variableId) {
            setItineraryWarningModel((com.quavinia.fusion.common.ui.viewmodel.ItineraryWarningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItineraryWarningModel(@Nullable com.quavinia.fusion.common.ui.viewmodel.ItineraryWarningViewModel ItineraryWarningModel) {
        this.mItineraryWarningModel = ItineraryWarningModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // The text changes only when the scheduled pass runs, not during this call.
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
            // The snapshot and reset happen under the lock, so a model set from another thread
            // during the pass marks a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinia.fusion.common.ui.viewmodel.ItineraryWarningViewModel itineraryWarningModel = mItineraryWarningModel;
        java.lang.String itineraryWarningModelDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the description stays null, and the text is cleared.
            if (itineraryWarningModel != null) {
                // read itineraryWarningModel.getDescription(context)
                itineraryWarningModelDescription = itineraryWarningModel.getDescription(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the text is set in this pass; the icon keeps whatever the layout gave it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warningText, itineraryWarningModelDescription);
        }
    }
    /**
     * Declared after the constructor, but its -1 initializer still runs before the constructor
     * body. invalidateAll therefore leaves 0x2 in place.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itineraryWarningModel
        flag 1 (0x2L): null
    flag mapping end*/
}
