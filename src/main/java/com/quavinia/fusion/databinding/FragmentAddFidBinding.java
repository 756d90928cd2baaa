package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.fid.ui.AddFidFragment;
import com.quavinia.fusion.feature.fid.ui.AddFidViewModel;

/**
 * Base for the fragment_add_fid layout. It exposes the views as fields and holds the callback and
 * addFidModel variables, whose setters subclasses supply.
 */
public abstract class FragmentAddFidBinding extends ViewDataBinding {
  @NonNull
  public final Button ButtonGotoCreateFid;

  @NonNull
  public final Button ButtonGotoForgetPassword;

  @NonNull
  public final Button ButtonGotoMoreInformation;

  @NonNull
  public final Button ButtonValidate;

  @NonNull
  public final EditText FidCardNumberEditText;

  @NonNull
  public final TextInputEditText FidPasswordEditText;

  @NonNull
  public final TextInputLayout FidPasswordTextInputLayout;

  @NonNull
  public final ImageView addFidImageLayout;

  @NonNull
  public final TextView cardLabel;

  @NonNull
  public final TextView cardLabelConnect;

  @NonNull
  public final EditText firstPartCardNumberEditText;

  @Bindable
  protected AddFidFragment.Callbacks mCallback;

  @Bindable
  protected AddFidViewModel mAddFidModel;

  /**
   * Views are assigned exactly as passed. A subclass must pass them in this parameter order or
   * fields get the wrong views.
   */
  protected FragmentAddFidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ButtonGotoCreateFid, Button ButtonGotoForgetPassword, Button ButtonGotoMoreInformation,
      Button ButtonValidate, EditText FidCardNumberEditText, TextInputEditText FidPasswordEditText,
      TextInputLayout FidPasswordTextInputLayout, ImageView addFidImageLayout, TextView cardLabel,
      TextView cardLabelConnect, EditText firstPartCardNumberEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ButtonGotoCreateFid = ButtonGotoCreateFid;
    this.ButtonGotoForgetPassword = ButtonGotoForgetPassword;
    this.ButtonGotoMoreInformation = ButtonGotoMoreInformation;
    this.ButtonValidate = ButtonValidate;
    this.FidCardNumberEditText = FidCardNumberEditText;
    this.FidPasswordEditText = FidPasswordEditText;
    this.FidPasswordTextInputLayout = FidPasswordTextInputLayout;
    this.addFidImageLayout = addFidImageLayout;
    this.cardLabel = cardLabel;
    this.cardLabelConnect = cardLabelConnect;
    this.firstPartCardNumberEditText = firstPartCardNumberEditText;
  }

  /**
   * Implementations store the value and schedule a rebind. Null is accepted.
   */
  public abstract void setCallback(@Nullable AddFidFragment.Callbacks callback);

  @Nullable
  public AddFidFragment.Callbacks getCallback() {
    return mCallback;
  }

  public abstract void setAddFidModel(@Nullable AddFidViewModel addFidModel);

  @Nullable
  public AddFidViewModel getAddFidModel() {
    return mAddFidModel;
  }

  @NonNull
  public static FragmentAddFidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddFidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddFidBinding>inflateInternal(inflater, R.layout.fragment_add_fid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddFidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddFidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the parent's layout params are not applied.
    return ViewDataBinding.<FragmentAddFidBinding>inflateInternal(inflater, R.layout.fragment_add_fid, null, false, component);
  }

  /**
   * For a view already inflated from fragment_add_fid.
   */
  public static FragmentAddFidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddFidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_add_fid.
    return (FragmentAddFidBinding)bind(component, view, R.layout.fragment_add_fid);
  }
}
