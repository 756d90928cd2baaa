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
import com.quavinia.fusion.feature.tgvmax.ui.MaxJeuneCardViewModel;

/**
 * Binding for the fragment_consult_max_jeune layout. Each public final field is a view from that
 * layout, assigned once in the constructor and never reassigned here. The concrete subclass
 * decides which of these views the model drives.
 */
public abstract class FragmentConsultMaxJeuneBinding extends ViewDataBinding {
  @NonNull
  public final Guideline EndGuideline;

  @NonNull
  public final Guideline StartGuideline;

  @NonNull
  public final Guideline StartGuidelineAccount;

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
  public final ImageView logoSncf;

  @NonNull
  public final TextView maxJeuneAccountContactInfo;

  @NonNull
  public final TextView maxJeuneAccountLabel;

  @NonNull
  public final TextView maxJeuneAccountValue;

  @NonNull
  public final Button maxJeuneButtonRetry;

  @NonNull
  public final ImageButton maxJeuneContactUsIcon;

  @NonNull
  public final TextView maxJeuneContactUsLabel;

  @NonNull
  public final ConstraintLayout maxJeuneContentError;

  @NonNull
  public final ScrollView maxJeuneContentInfo;

  @NonNull
  public final TextView maxJeuneIdCardReminder;

  @NonNull
  public final TextView maxJeuneMessageError;

  @NonNull
  public final TextView maxJeuneName;

  @NonNull
  public final TextView maxJeuneStatusAndValidity;

  @NonNull
  public final TextView maxJeuneSubscriberNumber;

  @NonNull
  public final ImageView maxJeuneTitle;

  @NonNull
  public final TextView maxJeuneTravelCountLabel;

  @NonNull
  public final TextView maxJeuneTravelCountValue;

  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final View topSeparator;

  /**
   * Current view model. It is null until one is set, or after it is cleared. Only setModel in the
   * subclass writes it, which keeps it in step with the observer the subclass registers.
   */
  @Bindable
  protected MaxJeuneCardViewModel mModel;

  /**
   * _localFieldCount is the number of observable objects the subclass watches. The views arrive
   * already resolved and cast, and the subclass must pass them in exactly this parameter order.
   */
  protected FragmentConsultMaxJeuneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline EndGuideline, Guideline StartGuideline, Guideline StartGuidelineAccount,
      View accountSeparator, View bottomSeparator, View cardInfoBackground,
      View contactSeparator, Button disconnectButton, ConstraintLayout discountCard,
      ImageView logoSncf, TextView maxJeuneAccountContactInfo, TextView maxJeuneAccountLabel,
      TextView maxJeuneAccountValue, Button maxJeuneButtonRetry, ImageButton maxJeuneContactUsIcon,
      TextView maxJeuneContactUsLabel, ConstraintLayout maxJeuneContentError,
      ScrollView maxJeuneContentInfo, TextView maxJeuneIdCardReminder,
      TextView maxJeuneMessageError, TextView maxJeuneName, TextView maxJeuneStatusAndValidity,
      TextView maxJeuneSubscriberNumber, ImageView maxJeuneTitle,
      TextView maxJeuneTravelCountLabel, TextView maxJeuneTravelCountValue, CircleImageView photo,
      View topSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EndGuideline = EndGuideline;
    this.StartGuideline = StartGuideline;
    this.StartGuidelineAccount = StartGuidelineAccount;
    this.accountSeparator = accountSeparator;
    this.bottomSeparator = bottomSeparator;
    this.cardInfoBackground = cardInfoBackground;
    this.contactSeparator = contactSeparator;
    this.disconnectButton = disconnectButton;
    this.discountCard = discountCard;
    this.logoSncf = logoSncf;
    this.maxJeuneAccountContactInfo = maxJeuneAccountContactInfo;
    this.maxJeuneAccountLabel = maxJeuneAccountLabel;
    this.maxJeuneAccountValue = maxJeuneAccountValue;
    this.maxJeuneButtonRetry = maxJeuneButtonRetry;
    this.maxJeuneContactUsIcon = maxJeuneContactUsIcon;
    this.maxJeuneContactUsLabel = maxJeuneContactUsLabel;
    this.maxJeuneContentError = maxJeuneContentError;
    this.maxJeuneContentInfo = maxJeuneContentInfo;
    this.maxJeuneIdCardReminder = maxJeuneIdCardReminder;
    this.maxJeuneMessageError = maxJeuneMessageError;
    this.maxJeuneName = maxJeuneName;
    this.maxJeuneStatusAndValidity = maxJeuneStatusAndValidity;
    this.maxJeuneSubscriberNumber = maxJeuneSubscriberNumber;
    this.maxJeuneTitle = maxJeuneTitle;
    this.maxJeuneTravelCountLabel = maxJeuneTravelCountLabel;
    this.maxJeuneTravelCountValue = maxJeuneTravelCountValue;
    this.photo = photo;
    this.topSeparator = topSeparator;
  }

  /**
   * Null is accepted; every model-driven view then falls back to its empty or hidden state.
   */
  public abstract void setModel(@Nullable MaxJeuneCardViewModel model);

  @Nullable
  public MaxJeuneCardViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the process-wide default component. root supplies layout params and, when attachToRoot is
   * true, becomes the parent.
   */
  @NonNull
  public static FragmentConsultMaxJeuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static FragmentConsultMaxJeuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an already inflated fragment_consult_max_jeune layout.
   */
  @NonNull
  public static FragmentConsultMaxJeuneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The non-deprecated overloads pass the default component to this
   * one.
   */
  @Deprecated
  @NonNull
  public static FragmentConsultMaxJeuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConsultMaxJeuneBinding>inflateInternal(inflater, R.layout.fragment_consult_max_jeune, root, attachToRoot, component);
  }

  /**
   * Same as above, but with no parent and not attached.
   */
  @Deprecated
  @NonNull
  public static FragmentConsultMaxJeuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConsultMaxJeuneBinding>inflateInternal(inflater, R.layout.fragment_consult_max_jeune, null, false, component);
  }

  /**
   * The cast holds only when the view was inflated from this layout.
   */
  @Deprecated
  public static FragmentConsultMaxJeuneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConsultMaxJeuneBinding)bind(component, view, R.layout.fragment_consult_max_jeune);
  }
}
