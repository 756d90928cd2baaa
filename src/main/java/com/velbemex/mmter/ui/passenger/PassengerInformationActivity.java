package com.velbemex.mmter.ui.passenger;

import static com.velbemex.mmter.data.v2.travelers.TravelerMapperKt.entity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.v2.itineraries.models.TravelWishes;
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity;
import com.velbemex.mmter.ui.common.BaseFragment;
import com.velbemex.mmter.ui.common.MonoFragmentActivity;
import com.velbemex.mmter.ui.common.widget.YesNoDialogFragment;

import java.io.Serializable;

import lombok.Builder;
import lombok.Value;

/**
 * Activity which allows user to set/edit the passenger information
 */
public class PassengerInformationActivity extends MonoFragmentActivity
    implements PassengerFragment.Listener, YesNoDialogFragment.YesNoDialogListener {

  /**
   * The Input is stored under its class name. The caller receives RESULT_OK with an Output after
   * validation, and RESULT_CANCELED when the user leaves.
   */
  public static void startForResult(BaseFragment fragment, Input input, int requestCode) {
    fragment.startActivityForResult(intentForResult(fragment.getActivity(), input), requestCode);
  }

  private static Intent intentForResult(Context context, Input input) {
    Intent intent = new Intent(context, PassengerInformationActivity.class);
    intent.putExtra(Input.class.getName(), input);
    return intent;
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs only on first creation. After recreation the fragment manager restores the
    // existing fragment, and setting another one would replace it.
    if (savedInstanceState == null) {
      // The intent must carry an Input. Without one, from returns null and the next line throws.
      final Input passengerInformationActivityInput = Input.from(getIntent());
      setFragment(PassengerFragment.newInstance(new PassengerFragment.Input(
          entity(passengerInformationActivityInput.getVoyageur()),
          passengerInformationActivityInput.getVoyage(),
          passengerInformationActivityInput.getViewConfig(),
          passengerInformationActivityInput.getMetaData(),
          passengerInformationActivityInput.getPassengerIndex())));

    }
  }

  @Override
  public void onDelete(PassengerFragment.Output output) {
    // No Impl
  }

  @Override
  public void onValidate(final PassengerFragment.Output output) {
    // The returned voyage is the one passed in at launch. The fragment's output is not read.
    final Input passengerInformationActivityInput = Input.from(getIntent());
    setResult(Activity.RESULT_OK, Output.intent(Output.builder().voyage(passengerInformationActivityInput.getVoyage()).build()));
    // Calling super skips this class's override, so no confirmation dialog appears and RESULT_OK
    // is kept.
    super.onBackPressed();
  }

  @Override
  public void onBackPressed() {
    // getCallingActivity is non-null only when the activity was started for a result, as
    // startForResult does. Only then does leaving with edits in progress ask for confirmation.
    final boolean isFromMyTrain = this.getCallingActivity() != null;
    final PassengerFragment fragment = (PassengerFragment) this.getFragment();
    if (isFromMyTrain && fragment.isEditing()) {
      YesNoDialogFragment.newInstance(YesNoDialogFragment.Input.builder()
          .message(getString(R.string.cancel_edit_passenger_android))
          .yesLabelResId(R.string.error_cancel_order_yes)
          .noLabelResId(R.string.error_cancel_order_no)
          .requestCode(YesNoDialogFragment.RequestCode.QUIT_EDIT_TRAVELER)
          .build()).show(getSupportFragmentManager());
    } else {
      setResult(Activity.RESULT_CANCELED, null);
      super.onBackPressed();
    }
  }

  @Override
  public void doPositiveClick(final YesNoDialogFragment.RequestCode requestCode, final Serializable extra) {
    if (requestCode == YesNoDialogFragment.RequestCode.QUIT_EDIT_TRAVELER) {
      setResult(Activity.RESULT_CANCELED, null);
      // Calling super bypasses the override, which would otherwise show the dialog again while the
      // fragment is still editing.
      super.onBackPressed();
    }
  }

  @Override
  public void doNegativeClick(final YesNoDialogFragment.RequestCode requestCode, final Serializable extra) {
    // No Impl
  }

  @Value
  @Builder
  public static class Input implements Serializable {

    /**
     * Returns null when the intent has no extra under this key.
     */
    public static Input from(final Intent intent) {
      return (Input) intent.getSerializableExtra(Input.class.getName());
    }

    TravelWishes voyage;

    TravelerEntity voyageur;

    PassengerViewConfig viewConfig;

    Integer passengerIndex;

    PassengerViewMetaData metaData;
  }

  @Value
  @Builder
  public static class Output implements Serializable {

    public static Output from(final Intent intent) {
      return (Output) intent.getSerializableExtra(Output.class.getName());
    }

    public static Intent intent(final Output output) {
      final Intent intent = new Intent();
      intent.putExtra(Output.class.getName(), output);
      return intent;
    }

    TravelWishes voyage;
  }
}
