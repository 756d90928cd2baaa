package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;

public class FragmentTransilienCrisisInformationBindingImpl extends FragmentTransilienCrisisInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the container is found by id rather than by binding tag. Its slot 3 matches the
        // LinearLayout cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.EmptyItinerary_MainContainer, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentTransilienCrisisInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: slot 0 is the scroll view, 1 the title, 2 the
        // description and 3 the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTransilienCrisisInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The binding tags were needed only to locate the views during mapping, so they are
        // cleared once the fields are assigned.
        this.CrisisDescriptionTextView.setTag(null);
        this.CrisisTitle.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets bit 0x2, so the first pass binds the text and also installs the link movement
        // method.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. A pending 0x1 is dropped safely, because the 0x3
                // mask in executeBindings already covers 0x2.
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
        // 23 is the model's variable id and must match the id passed to notifyPropertyChanged in
        // setModel.
        if (23 == variableId) {
            setModel((com.quavinia.fusion.api.model.TransilienCrisisInformationPayload) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.api.model.TransilienCrisisInformationPayload Model) {
        this.mModel = Model;
        synchronized(this) {
            // This is set under the same lock that executeBindings uses to read and clear the
            // flags, so no change is lost between them.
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
        synchronized(this) {
            // The flags are taken and cleared together. A setModel that runs during binding leaves
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCrisisContent = null;
        com.quavinia.fusion.api.model.TransilienCrisisInformationPayload model = mModel;
        android.text.Spanned javaLangStringCrisisContent = null;
        java.lang.String modelCrisisTitle = null;

        // Either a model change (0x1) or a full rebind (0x2) refreshes both texts.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.crisisTitle
                    modelCrisisTitle = model.crisisTitle;
                    // read model.crisisContent
                    modelCrisisContent = model.crisisContent;
                }

                // The content is parsed as HTML, so its markup and links become spans in the
                // description.
                javaLangStringCrisisContent = android.text.Html.fromHtml(modelCrisisContent);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.CrisisDescriptionTextView, javaLangStringCrisisContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.CrisisTitle, modelCrisisTitle);
        }
        // The movement method does not depend on the model, so it is set only on a full rebind. It
        // makes links in the HTML content clickable.
        if ((dirtyFlags & 0x2L) != 0) {
            com.quavinia.fusion.common.bindingadapter.TextViewBindingAdapter.onMovementMethod(this.CrisisDescriptionTextView, android.text.method.LinkMovementMethod.getInstance());
        }
    }
    // dirty flags: 0x1L model changed, 0x2L full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
