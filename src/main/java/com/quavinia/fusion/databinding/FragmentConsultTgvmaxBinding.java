package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.component.CircleImageView;
import com.quavinia.fusion.feature.fid.ui.nsd.DematCardTitleView;
import com.quavinia.fusion.feature.tgvmax.ui.TGVMaxCardViewModel;

/**
 * Binding for the layout fragment_consult_tgvmax. View fields are set once in the constructor and
 * never change. The model lives in mModel, which the subclass writes in setModel.
 */
public abstract class FragmentConsultTgvmaxBinding extends ViewDataBinding {
  @NonNull
  public final View accountSeparator;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final View cardInfoBackground;

  @NonNull
  public final View contactSeparator;

  @NonNull
  public final Button disconnectButton;

  @NonNull
  public final ConstraintLayout discountCard;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline leftGuidelineAccount;

  @NonNull
  public final ImageView logoSncf;

  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView tgvmaxAccountContactInfo;

  @NonNull
  public final TextView tgvmaxAccountLabel;

  @NonNull
  public final TextView tgvmaxAccountValue;

  @NonNull
  public final Button tgvmaxButtonRetry;

  @NonNull
  public final ImageButton tgvmaxContactUsIcon;

  @NonNull
  public final TextView tgvmaxContactUsLabel;

  @NonNull
  public final ConstraintLayout tgvmaxContentError;

  @NonNull
  public final ScrollView tgvmaxContentInfo;

  @NonNull
  public final TextView tgvmaxIdCardReminder;

  @NonNull
  public final TextView tgvmaxMessageError;

  @NonNull
  public final TextView tgvmaxName;

  @NonNull
  public final TextView tgvmaxStatusAndValidity;

  @NonNull
  public final TextView tgvmaxSubscriberNumber;

  @NonNull
  public final DematCardTitleView tgvmaxTitle;

  @NonNull
  public final TextView tgvmaxTravelCountLabel;

  @NonNull
  public final TextView tgvmaxTravelCountValue;

  @NonNull
  public final View topSeparator;

  /**
   * Written only by the subclass setModel, which also notifies observers with property id 23.
   */
  @Bindable
  protected TGVMaxCardViewModel mModel;

  /**
   * The subclass passes each view already cast from its binding slot, so the argument order must
   * match the field list. _localFieldCount is the number of observed objects; the implementation
   * passes 1, for the model.
   */
  protected FragmentConsultTgvmaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View accountSeparator, View bottomSeparator, View cardInfoBackground, View contactSeparator,
      Button disconnectButton, ConstraintLayout discountCard, Guideline leftGuideline,
      Guideline leftGuidelineAccount, ImageView logoSncf, CircleImageView photo,
      Guideline rightGuideline, TextView tgvmaxAccountContactInfo, TextView tgvmaxAccountLabel,
      TextView tgvmaxAccountValue, Button tgvmaxButtonRetry, ImageButton tgvmaxContactUsIcon,
      TextView tgvmaxContactUsLabel, ConstraintLayout tgvmaxContentError,
      ScrollView tgvmaxContentInfo, TextView tgvmaxIdCardReminder, TextView tgvmaxMessageError,
      TextView tgvmaxName, TextView tgvmaxStatusAndValidity, TextView tgvmaxSubscriberNumber,
      DematCardTitleView tgvmaxTitle, TextView tgvmaxTravelCountLabel,
      TextView tgvmaxTravelCountValue, View topSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSeparator = accountSeparator;
    this.bottomSeparator = bottomSeparator;
    this.cardInfoBackground = cardInfoBackground;
    this.contactSeparator = contactSeparator;
    this.disconnectButton = disconnectButton;
    this.discountCard = discountCard;
    this.leftGuideline = leftGuideline;
    this.leftGuidelineAccount = leftGuidelineAccount;
    this.logoSncf = logoSncf;
    this.photo = photo;
    this.rightGuideline = rightGuideline;
    this.tgvmaxAccountContactInfo = tgvmaxAccountContactInfo;
    this.tgvmaxAccountLabel = tgvmaxAccountLabel;
    this.tgvmaxAccountValue = tgvmaxAccountValue;
    this.tgvmaxButtonRetry = tgvmaxButtonRetry;
    this.tgvmaxContactUsIcon = tgvmaxContactUsIcon;
    this.tgvmaxContactUsLabel = tgvmaxContactUsLabel;
    this.tgvmaxContentError = tgvmaxContentError;
    this.tgvmaxContentInfo = tgvmaxContentInfo;
    this.tgvmaxIdCardReminder = tgvmaxIdCardReminder;
    this.tgvmaxMessageError = tgvmaxMessageError;
    this.tgvmaxName = tgvmaxName;
    this.tgvmaxStatusAndValidity = tgvmaxStatusAndValidity;
    this.tgvmaxSubscriberNumber = tgvmaxSubscriberNumber;
    this.tgvmaxTitle = tgvmaxTitle;
    this.tgvmaxTravelCountLabel = tgvmaxTravelCountLabel;
    this.tgvmaxTravelCountValue = tgvmaxTravelCountValue;
    this.topSeparator = topSeparator;
  }

  /**
   * The implementation swaps the change listener to the new model, marks the model dirty and
   * schedules a rebind. Null is allowed and hides the content.
   */
  public abstract void setModel(@Nullable TGVMaxCardViewModel model);

  /**
   * Null until setModel has been called, or after null was set.
   */
  @Nullable
  public TGVMaxCardViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentConsultTgvmaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsultTgvmaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_consult_tgvmax. Data binding routes creation back to this layout's binding
    // class, which is why the cast is needed. With attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentConsultTgvmaxBinding>inflateInternal(inflater, R.layout.fragment_consult_tgvmax, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsultTgvmaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsultTgvmaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater ignores the layout params on the XML root. Callers that
    // need them should pass a parent.
    return ViewDataBinding.<FragmentConsultTgvmaxBinding>inflateInternal(inflater, R.layout.fragment_consult_tgvmax, null, false, component);
  }

  public static FragmentConsultTgvmaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsultTgvmaxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_consult_tgvmax layout. If it was already bound, the
    // existing binding is returned instead of a new one.
    return (FragmentConsultTgvmaxBinding)bind(component, view, R.layout.fragment_consult_tgvmax);
  }
}
