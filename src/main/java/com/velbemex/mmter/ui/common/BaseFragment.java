package com.velbemex.mmter.ui.common;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.velbemex.mmter.R;
import com.velbemex.mmter.data.remote.model.enums.HttpErrors;
import com.velbemex.mmter.domain.model.Epic;
import com.velbemex.mmter.domain.model.Error;
import com.velbemex.mmter.domain.model.ErrorCode;
import com.velbemex.mmter.domain.model.enums.AppErrors;
import com.velbemex.mmter.ui.common.error.ErrorAction;
import com.velbemex.mmter.ui.common.error.ErrorPresenter;
import com.velbemex.mmter.ui.common.error.ErrorView;
import com.velbemex.mmter.ui.common.error.NoopAction;
import com.velbemex.mmter.ui.common.tracking.AccessibilityTracker;
import com.velbemex.mmter.ui.common.tracking.CustomDimensionTracker;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.MenuTracker;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.common.widget.OkDialogFragment;
import com.velbemex.mmter.ui.common.widget.ProgressDialogFragment;
import com.velbemex.mmter.ui.common.widget.YesNoDialogFragment;
import com.velbemex.mmter.utils.DeviceHelper;
import com.velbemex.mmter.utils.ForResult;

import dagger.android.support.AndroidSupportInjection;

import java.io.Serializable;

import javax.inject.Inject;

/**
 * Base for screens. It binds the error and menu presenters to this view, shows error popups,
 * toasts and the loading dialog, and turns yes/no dialog answers into navigation.
 */
public abstract class BaseFragment extends Fragment
    implements BaseView, ErrorView, MenuView, YesNoDialogFragment.YesNoDialogListener {

  protected ForResult mForResult;
  @Inject
  protected ErrorsTracker mErrorsTracker;

  @Inject
  protected AccessibilityTracker mAccessibilityTracker;

  @Inject
  protected NavigationManager navigationManager;

  @Inject
  protected MenuTracker menuTracker;

  @Inject ErrorPresenter mErrorPresenter;
  @Inject protected MenuPresenter mMenuPresenter;

  @Inject GoogleAnalyticsTracker googleAnalyticsTracker;
  @Inject
  CustomDimensionTracker mCustomDimensionTracker;
  @Inject NotificationHelper mNotificationHelper;
  @Inject
  protected TrackingAnalyticsHelper trackingHelper;

  public CustomDimensionTracker getCustomDimensionTracker() {
    return mCustomDimensionTracker;
  }

  public GoogleAnalyticsTracker getGoogleAnalyticsTracker() {
    return googleAnalyticsTracker;
  }

  @Override
  public void onAttach(Context context) {
    // Injection comes before super.onAttach so the fields are set before the base lifecycle goes
    // on.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the latest result is kept; each new result replaces the previous one.
    mForResult = ForResult.builder()
        .requestCode(requestCode)
        .resultCode(resultCode)
        .data(data)
        .build();
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Presenters are bound once the view exists; showToast relies on getView() being non-null.
    mErrorPresenter.setView(this);
    mMenuPresenter.setView(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Refreshes the options menu.
    getActivity().invalidateOptionsMenu();
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this, onPrepareOptionsMenu and onOptionsItemSelected are not called for this
    // fragment.
    setHasOptionsMenu(true);
  }

  @Override public void showError(ErrorCode errorCode, ErrorAction action) {
    mErrorPresenter.onErrorCode(errorCode, action);
  }

  /**
   * Empty: inline messages show nothing unless a subclass overrides this.
   */
  @Override public void showInlineMessage(Error error, ErrorAction action) {
  }

  @Override public void showAlertCustomView(Epic epic, Error error) {
    //récupération du code erreur
    ErrorCode errorCode = error.getErrorCode();
    // Both upgrade codes lead to the mandatory update popup. Any code other than these and the
    // exit dialog code shows nothing.
    if (HttpErrors.UPGRADE_REQUIRED.equals(errorCode.getErrorCode())
        || HttpErrors.ERREUR_VERSION_INCOMPATIBLE.equals(errorCode.getErrorCode())) {
      showUpgradeMandatoryPopup();
    } else if (AppErrors.HOME_BUTTON_EXIT_DIALOG.toErrorCode()
        .getErrorCode()
        .equals(errorCode.getErrorCode())) {
      showExitDialogPopup();
    }
  }

  /**
   * Shows the mandatory application update popup.
   */
  private void showUpgradeMandatoryPopup() {
    // Closes any loading dialog first so it does not stay over the popup.
    ProgressDialogFragment.dismissCurrentDialog(getParentFragmentManager());
    YesNoDialogFragment dialogFragment = YesNoDialogFragment.newInstance(YesNoDialogFragment.Input.builder()
            .message(getString(R.string.error_mandatory_update_download_message))
            .yesLabelResId(R.string.error_update_download_button)
            .noLabelResId(R.string.error_cancel_order_no)
            .requestCode(YesNoDialogFragment.RequestCode.MANDATORY_UPGRADE_APP)
            .build());
    // The target fragment gets the answer back through doPositiveClick or doNegativeClick, with
    // the request code.
    dialogFragment.setTargetFragment(this, 0);
    dialogFragment.show(getParentFragmentManager());
  }

  /**
   * Shows a popup to definitively exit.
   */
  private void showExitDialogPopup() {
    ProgressDialogFragment.dismissCurrentDialog(getParentFragmentManager());
    YesNoDialogFragment dialogFragment = YesNoDialogFragment.newInstance(YesNoDialogFragment.Input.builder()
            .message(getString(R.string.error_basket_exit))
            .yesLabelResId(R.string.error_basket_exit_yes)
            .noLabelResId(R.string.error_basket_exit_no)
            .requestCode(YesNoDialogFragment.RequestCode.RETURN_TO_HOST_APP_FROM_HOME_BUTTON)
            .build());
    dialogFragment.setTargetFragment(this, 0);
    dialogFragment.show(getParentFragmentManager());
  }

  /**
   * Performs the association between the destination and the associated screen.
   *
   * @param epic the epic used for the contextual home
   * @param error the error holding the destination
   */
  private void gotoDestination(Epic epic, Error error) {
    Error.Destination destination = error.getDestination();
    ComponentActivity activity = getActivity();
    // A destination not listed here does nothing. For HOME and CONTEXTUAL_HOME the activity is
    // passed even when null.
    switch (destination) {
      case BACK:
        if (activity != null) {
          activity.onBackPressed();
        }
        break;
      case HOME:
        navigationManager.goToHomeSelector(activity);
        break;
      case CONTEXTUAL_HOME:
        navigationManager.goToContextualHome(activity, epic);
        break;

    }
  }

  @Override public void showPopupMessage(Epic epic, Error error, ErrorAction action) {
    // Closes a previous OK dialog so only one error popup shows at a time.
    OkDialogFragment.dismissCurrentDialog(getParentFragmentManager());
    OkDialogFragment dialogFragment = OkDialogFragment.newInstance(
        OkDialogFragment.Input.builder()
            .message(error.getMessage())
            .yesLabelResId(R.string.error_button_text)
            .titleResId(R.string.error_header_title)
            .build());
    // The action runs before navigation, while this screen is still shown.
    dialogFragment.setListener(() -> {
      action.performAction();
      gotoDestination(epic, error);
    });
    dialogFragment.show(getParentFragmentManager());
  }

  @Override public void showToast(Error error, ErrorAction action) {
    // With no action a plain toast is shown. Otherwise a snackbar is used, which needs a view, so
    // nothing shows once the view is gone.
    if (action == null) {
      Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
    } else {
      if (getView() == null) {
        return;
      }
      Snackbar snackbar;
      // A NoopAction gets a timed snackbar with no button. Any other action keeps the snackbar up
      // until retry is pressed or it is dismissed.
      if (action instanceof NoopAction) {
        snackbar = Snackbar.make(getView(), error.getMessage(), Snackbar.LENGTH_LONG);
      } else {
        snackbar =
            Snackbar.make(getView(), error.getMessage(), Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.retry), v -> action.performAction());
      }
      snackbar.show();
    }
  }

  @Override public void showUpdateNotification() {
    mNotificationHelper.showRecommendedUpdateNotification();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    if (itemId == R.id.action_basket) {
      mMenuPresenter.onBasketClick();
      return true;
    }
    if (itemId == R.id.action_home) {
      mMenuPresenter.onHomeClick();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    mMenuPresenter.onLoadMenu(menu);
  }

  /**
   * Show/hide menu basket
   *
   * @param menu the menu
   * @param visible whether the basket item is shown.
   */
  public void toggleMenuBasketVisibility(Menu menu, boolean visible) {
    MenuItem itemBasket = menu.findItem(R.id.action_basket);
    if (itemBasket != null) {
      itemBasket.setVisible(visible);
    }
  }

  @Override
  public void showLoading() {
    showLoading("");
  }

  @Override
  public void hideLoading() {
    ProgressDialogFragment.dismissCurrentDialog(getParentFragmentManager());
    DeviceHelper.unlockOrientation(getActivity());
  }

  public void showLoading(String message) {
    // Orientation stays locked until hideLoading unlocks it, so each showLoading needs a matching
    // hideLoading.
    DeviceHelper.lockOrientation(getActivity());
    // Replaces any progress dialog already shown, so at most one is shown.
    ProgressDialogFragment.dismissCurrentDialog(getParentFragmentManager());
    ProgressDialogFragment.newInstance(ProgressDialogFragment.Input.builder().message(message).build())
        .show(getParentFragmentManager());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mErrorPresenter.destroy();
    mMenuPresenter.destroy();
    // Once the presenters are released, the fragment is handed to the application for leak
    // watching, but only if it implements LeakMemoryWatchable.
    Application application = getActivity().getApplication();
    if (isWatchableApplication(application)) {
      ((LeakMemoryWatchable) getActivity().getApplication()).watch(this);
    }
  }

  private boolean isWatchableApplication(Application application) {
    return application instanceof LeakMemoryWatchable;
  }

  /**
   * Clic on the basket icon
   */
  @Override
  public void onNextBasketClicked() {
    navigationManager.goToBasket(getActivity());
  }

  /**
   * Clic on the home page icon
   */
  @Override
  public void onNextHomeClicked() {
    // Goes straight back with no confirmation. The exit dialog path reaches the same call through
    // doPositiveClick.
    navigationManager.goBackToHostApplication(getActivity());
  }


  @Override
  public void doPositiveClick(YesNoDialogFragment.RequestCode requestCode, Serializable response) {
    // Only these two request codes act; any other is ignored.
    switch (requestCode) {
      case RETURN_TO_HOST_APP_FROM_HOME_BUTTON:
        menuTracker.trackHomeButtonClick();
        navigationManager.goBackToHostApplication(getActivity());
        break;
      case MANDATORY_UPGRADE_APP:
        navigationManager.goToHostApplicationStore(getActivity());
        break;
    }
  }

  @Override
  public void doNegativeClick(YesNoDialogFragment.RequestCode requestCode, Serializable response) {
    // Declining the mandatory update also leaves, back to the host application; other codes do
    // nothing.
    if (requestCode == YesNoDialogFragment.RequestCode.MANDATORY_UPGRADE_APP) {
      navigationManager.goBackToHostApplication(getActivity());
    }
  }

  /**
   * The different activity result request codes.
   */
  public enum ActivityResultRequestCode {
    HOME_PAGE
  }
}
