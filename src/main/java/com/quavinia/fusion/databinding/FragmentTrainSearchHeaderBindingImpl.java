package com.quavinia.fusion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;

public class FragmentTrainSearchHeaderBindingImpl extends FragmentTrainSearchHeaderBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the separator has an id slot here; dateTime, headerDate and origin reach slots 3, 1 and
    // 2 through layout tags, which are cleared below.
    sViewsWithIds.put(R.id.separator, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mRootLayout;

  @Nullable
  private final android.view.View.OnClickListener mCallback;

  private long mDirtyFlags = -1L;

  public FragmentTrainSearchHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root in slot 0, bound views in 1 to 3, and the separator in 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentTrainSearchHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (com.quavinia.fusion.common.ui.component.HeaderDateView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[4]
        );
    this.dateTime.setTag(null);
    this.headerDate.setTag(null);
    this.mRootLayout = (android.widget.LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.origin.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bits: 0x1 train number, 0x2 date, 0x4 listener, and 0x8 for everything. The 0x4 bit
        // alone changes no view, because the click callback reads mListener when a click happens.
        mDirtyFlags = 8L;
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
    // These ids match the ones each setter passes to notifyPropertyChanged.
    if (34 == variableId) {
      setTrainNumber((java.lang.String) variable);
    }
    else if (8 == variableId) {
      setDate((org.joda.time.LocalDate) variable);
    }
    else if (21 == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDate(@Nullable org.joda.time.LocalDate Date) {
    this.mDate = Date;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setTrainNumber(@Nullable java.lang.String TrainNumber) {
    this.mTrainNumber = TrainNumber;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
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
      // The flags are copied and cleared under the lock, so a setter that runs during this pass
      // sets bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String trainNumber = mTrainNumber;
    org.joda.time.LocalDate date = mDate;
    java.lang.String stringFormatResultSearchTrainNumberHeaderTrai = null;
    java.lang.String timeUtilsFormatHumanReadableDate3ToUpperCase = null;
    java.lang.String timeUtilsFormatHumanReadableDate3 = null;

    // 0x9 is the train number bit 0x1 or the full-invalidate bit 0x8.
    if ((dirtyFlags & 0x9L) != 0) {
      // read origin.getResources().getString(R.string.Result_Search_Train_Number_Header, trainNumber)
      stringFormatResultSearchTrainNumberHeaderTrai = origin.getResources().getString(R.string.Result_Search_Train_Number_Header, trainNumber);
    }
    // 0xa is the date bit 0x2 or 0x8. If the formatted date is null, the button text is set to
    // null.
    if ((dirtyFlags & 0xaL) != 0) {

        // read TimeUtils.formatHumanReadableDate(getRoot().getContext(), date).toUpperCase()
        timeUtilsFormatHumanReadableDate3 = com.quavinia.fusion.common.util.TimeUtils.formatHumanReadableDate(getRoot().getContext(), date);

        if (timeUtilsFormatHumanReadableDate3 != null) {
          // Without a Locale argument, the conversion uses the default locale.
          timeUtilsFormatHumanReadableDate3ToUpperCase = timeUtilsFormatHumanReadableDate3.toUpperCase();
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // The callback object never changes, so it is installed only on a full invalidation.
      this.dateTime.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTime, timeUtilsFormatHumanReadableDate3ToUpperCase);
      this.headerDate.setDate(date);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.origin, stringFormatResultSearchTrainNumberHeaderTrai);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    boolean listenerJavaLangObjectNull = false;
    // mListener is read once into a local, so a concurrent setListener(null) cannot null it
    // between the check and the call. A click with no listener is ignored.
    android.view.View.OnClickListener listener = mListener;



    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {


      listener.onClick(callbackArg_0);
    }
  }
}
