package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;

/**
 * Binding for fragment_dialog_new_info. It has no variables, only fixed references to the views
 * the layout marks with ids.
 */
public abstract class FragmentDialogNewInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnIGetIt;

  @NonNull
  public final TextView contents;

  @NonNull
  public final TextView footerLink;

  @NonNull
  public final TextView footerTitle;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView titleContents;

  /**
   * The implementation passes 0 for _localFieldCount, so no object is observed and nothing rebinds
   * on change.
   */
  protected FragmentDialogNewInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnIGetIt, TextView contents, TextView footerLink,
      TextView footerTitle, TextView popupTitle, TextView titleContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIGetIt = btnIGetIt;
    this.contents = contents;
    this.footerLink = footerLink;
    this.footerTitle = footerTitle;
    this.popupTitle = popupTitle;
    this.titleContents = titleContents;
  }

  @NonNull
  public static FragmentDialogNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_dialog_new_info. With attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentDialogNewInfoBinding>inflateInternal(inflater, R.layout.fragment_dialog_new_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogNewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater drops the layout params on the XML root.
    return ViewDataBinding.<FragmentDialogNewInfoBinding>inflateInternal(inflater, R.layout.fragment_dialog_new_info, null, false, component);
  }

  public static FragmentDialogNewInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogNewInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_dialog_new_info layout. A view already bound returns
    // its existing binding.
    return (FragmentDialogNewInfoBinding)bind(component, view, R.layout.fragment_dialog_new_info);
  }
}
