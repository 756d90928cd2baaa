package com.quavinia.fusion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;

/**
 * Both buttons send their clicks through _internalCallbackOnClick with a source id: 1 for import
 * and 2 for skip.
 */
public class FragmentImportTransilienPrefsBindingImpl extends FragmentImportTransilienPrefsBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // All four bound views are found through layout tags and none needs an id slot, so mapBindings
    // gets 4 slots and no id table.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  @NonNull
  private final android.widget.Button mboundView2;

  @NonNull
  private final android.widget.Button mboundView3;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback11;
  @Nullable
  private final android.view.View.OnClickListener mCallback10;

  public FragmentImportTransilienPrefsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentImportTransilienPrefsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.Button) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.Button) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback11 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 2);
    mCallback10 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 stands for "everything". It is the only bit that attaches the click listeners, so
        // they are set on a full invalidation and not on each setListener.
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
    if (21 == variableId) {
      setListener((com.quavinia.fusion.feature.transilien.ui.MonTransilienPrefsImportFragment) variable);
    }
    else if (35 == variableId) {
      // The value must be a non-null Boolean. A null value throws NullPointerException on
      // unboxing, and any other type throws ClassCastException.
      setTransilienPushEnabled((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable com.quavinia.fusion.feature.transilien.ui.MonTransilienPrefsImportFragment Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // No mask in executeBindings tests bit 0. A new listener needs no view work, because clicks
      // read mListener when they happen.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setTransilienPushEnabled(boolean TransilienPushEnabled) {
    this.mTransilienPushEnabled = TransilienPushEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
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
    boolean transilienPushEnabled = mTransilienPushEnabled;
    java.lang.String transilienPushEnabledMboundView3AndroidStringCommonWordNoThanksMboundView3AndroidStringCommonSkip = null;

    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView2.setOnClickListener(mCallback10);
        this.mboundView3.setOnClickListener(mCallback11);
    }
    // Runs when the push flag changes (bit 1) or on a full invalidation (bit 2). Example: true
    // shows Common_Word_No_Thanks on the second button, and false shows Common_Skip.
    if ((dirtyFlags & 0x6L) != 0) {
            if(transilienPushEnabled) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }


        // read transilienPushEnabled ? @string/Common_Word_No_Thanks : @string/Common_Skip
        transilienPushEnabledMboundView3AndroidStringCommonWordNoThanksMboundView3AndroidStringCommonSkip = ((transilienPushEnabled) ? (mboundView3.getResources().getString(R.string.Common_Word_No_Thanks)) : (mboundView3.getResources().getString(R.string.Common_Skip)));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, transilienPushEnabledMboundView3AndroidStringCommonWordNoThanksMboundView3AndroidStringCommonSkip);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // listener.onSkip
    com.quavinia.fusion.feature.transilien.ui.MonTransilienPrefsImportFragment listener = mListener;
    // listener.onDoImport
    com.quavinia.fusion.feature.transilien.ui.MonTransilienPrefsImportFragment listener1 = mListener;
    // listener.onSkip != null
    boolean listenerOnSkipJavaLangObjectNull = false;
    // listener.onDoImport != null
    boolean listenerOnDoImportJavaLangObjectNull = false;




    // The listener is copied into locals before the switch, so a concurrent setListener cannot
    // make it null between the check and the call.
    switch(sourceId) {
      case 2: {
        // listener.onSkip != null
        listenerOnSkipJavaLangObjectNull = (listener) != (null);
        if (listenerOnSkipJavaLangObjectNull) {


            listener.onSkip();
        }
        break;
      }
      case 1: {
        // listener.onDoImport != null
        listenerOnDoImportJavaLangObjectNull = (listener1) != (null);
        if (listenerOnDoImportJavaLangObjectNull) {


            listener1.onDoImport();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): transilienPushEnabled
      flag 2 (0x4L): null
      flag 3 (0x8L): transilienPushEnabled ? @string/Common_Word_No_Thanks : @string/Common_Skip
      flag 4 (0x10L): transilienPushEnabled ? @string/Common_Word_No_Thanks : @string/Common_Skip
    flag mapping end*/
}
