package com.velbemex.mmter.ui.passenger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velbemex.mmter.domain.v2.itineraries.models.TravelWishes;
import com.velbemex.mmter.ui.common.BaseFragment;
import com.velbemex.mmter.ui.common.MonoFragmentActivity;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Hosts PassengerInformationListFragment for the voyage passed in the Input extra. On validation
 * it returns that voyage in Output, with the travelers the fragment validated.
 */
public class PassengerInformationListActivity extends MonoFragmentActivity implements PassengerInformationListFragment.Listener {

    public static void startForResult(final BaseFragment fragment, final Input input, final int requestCode) {
        fragment.startActivityForResult(intentForResult(fragment.getActivity(), input), requestCode);
    }

    private static Intent intentForResult(final Context context, final Input input) {
        final Intent intent = new Intent(context, PassengerInformationListActivity.class);
        // The extra key is the Input class name. Input.from reads the same key, and Output uses
        // its own class name in the same way.
        intent.putExtra(Input.class.getName(), input);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // A back press reports cancellation with no result data.
        this.setResult(Activity.RESULT_CANCELED, null);
        super.onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is set only on first creation. After recreation, the system restores the
        // fragment that was already added.
        if (savedInstanceState == null) {
            final Input input = Input.from(this.getIntent());
            this.setFragment(PassengerInformationListFragment.newInstance(PassengerInformationListFragment.Input.builder().voyage(input.getVoyage()).build()));
        }
    }

    @Override
    public void onValidate(final PassengerInformationListFragment.Output output) {
        final Input input = Input.from(this.getIntent());
        // The result carries the voyage from the starting intent with the travelers the fragment
        // validated, as edited on this screen.
        setResult(Activity.RESULT_OK, Output.intent(Output.builder().voyage(input.getVoyage().copyTravelers(output.getVoyageurs().getTravelers())).build()));
        // Bypasses this class's onBackPressed so the OK result is kept
        super.onBackPressed();
    }

    @EqualsAndHashCode
    @ToString
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @Builder(builderClassName = "InputBuilder")
    @Getter
    public static final class Input implements Serializable {
        private final TravelWishes voyage;

        public static Input from(final Intent intent) {
            // Returns null when the intent has no extra under this key.
            return (Input) intent.getSerializableExtra(Input.class.getName());
        }
    }

    @EqualsAndHashCode
    @ToString
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @Builder(builderClassName = "OutputBuilder")
    @Getter
    public static final class Output implements Serializable {
        private final TravelWishes voyage;

        public static Intent intent(final Output output) {
            final Intent intent = new Intent();
            intent.putExtra(Output.class.getName(), output);
            return intent;
        }

        public static Output from(final Intent intent) {
            return (Output) intent.getSerializableExtra(Output.class.getName());
        }
    }
}
