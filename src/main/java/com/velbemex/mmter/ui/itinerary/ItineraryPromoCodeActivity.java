package com.velbemex.mmter.ui.itinerary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.velbemex.mmter.domain.v2.Travelers;
import com.velbemex.mmter.ui.common.MonoFragmentActivity;

import java.io.Serializable;

import lombok.Builder;
import lombok.Value;

import org.joda.time.DateTime;

/**
 * Hosts ItineraryPromoCodeFragment and returns the validated promo code to the caller as an Output
 * extra.
 */
public class ItineraryPromoCodeActivity extends MonoFragmentActivity implements
        ItineraryPromoCodeFragment.Listener {

    @Value
    @Builder(toBuilder = true)
    public static final class Input implements Serializable {

        private final String promoCode;

        private final Travelers travelers;

        private final DateTime referenceDate;

        public static Input from(@NonNull Intent intent) {
            // The extra key is the class name, the same key intent() writes. Returns null if the
            // intent carries no such extra.
            return (Input) intent.getSerializableExtra(Input.class.getName());
        }
    }

    @Value
    @Builder(toBuilder = true)
    public static final class Output implements Serializable {

        private final String promoCode;

        public static Output from(@NonNull Intent data) {
            return (Output) data.getSerializableExtra(Output.class.getName());
        }

        public static Intent intent(@NonNull Output payload) {
            final Intent intent = new Intent();
            intent.putExtra(Output.class.getName(), payload);
            return intent;
        }
    }

    public static Intent intent(@NonNull Context context, @NonNull Input input) {
        final Intent intent = new Intent(context, ItineraryPromoCodeActivity.class);
        intent.putExtra(Input.class.getName(), input);

        return intent;
    }

    public static void startForResult(@NonNull Fragment fragment, @NonNull Input input, int requestCode) {
        // getActivity() supplies the context, so the fragment must be attached when this is
        // called.
        final Intent intent = intent(fragment.getActivity(), input);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation. On recreation the fragment is not rebuilt here, so its
        // saved state keeps the code the user typed instead of the Input value.
        if (savedInstanceState == null) {
            final Input input = Input.from(getIntent());
            setFragment(ItineraryPromoCodeFragment.newInstance(ItineraryPromoCodeFragment.Input.builder()
                    .promoCode(input.getPromoCode())
                    .travelers(input.getTravelers())
                    .referenceDate(input.getReferenceDate())
                    .build()));
        }
    }

    @Override
    public void onValidate(String promoCode) {
        // The result has to be set before the activity closes, or the caller will not receive
        // RESULT_OK and the code.
        setResult(Activity.RESULT_OK, Output.intent(Output.builder()
                .promoCode(promoCode)
                .build()));
        onBackPressed();
    }
}
