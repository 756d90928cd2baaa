package com.velbemex.mmter.ui.passenger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velbemex.mmter.data.v2.travelers.TravelerMapperKt;
import com.velbemex.mmter.domain.v2.itineraries.models.TravelWishes;
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity;
import com.velbemex.mmter.ui.common.BaseFragment;
import com.velbemex.mmter.ui.common.MonoFragmentActivity;
import com.velbemex.mmter.ui.passenger.models.TravelerProfileUi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Builder;
import lombok.Value;

/**
 * Dedicated Activity for passenger listing
 */
public class PassengerProfileListActivity extends MonoFragmentActivity implements PassengerProfileListFragment.Listener {


    /**
     * Started from the fragment, so the result is delivered to that fragment using requestCode.
     */
    public static void startForResult(BaseFragment fragment, Input input, int requestCode) {
        Intent intent = intent(fragment.getActivity(), input);
        fragment.startActivityForResult(intent, requestCode);
    }

    private static Intent intent(Context context, Input input) {
        Intent intent = new Intent(context, PassengerProfileListActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The class name is the extra key, and Input.from reads the same key.
        intent.putExtra(Input.class.getName(), input);

        return intent;
    }

    @Override
    public void onBackPressed() {
        PassengerProfileListFragment fragment = (PassengerProfileListFragment) getFragment();
        // Pending deletions are committed first so that deleted travelers are not returned as
        // selected.
        fragment.removePendingPassenger();
        List<TravelerProfileUi> selectedTravelers = fragment.getSelectedTravelers();
        Intent result = Output.intent(Output.builder()
                .voyageurs(TravelerMapperKt.entityFromProfileUi(selectedTravelers))
                .build());
        // The result must be set before super.onBackPressed finishes the activity, otherwise it
        // would not reach the caller.
        this.setResult(RESULT_OK, result);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs only on first creation; when the activity is recreated, the intent's Input is not
        // read again.
        if (savedInstanceState == null) {
            Input input = Input.from(getIntent());
            PassengerProfileListFragment fragment = PassengerProfileListFragment.newInstance(PassengerProfileListFragment.Input.builder()
                    .voyage(input.getVoyage())
                    .build());
            setFragment(fragment);
        }
    }

    @Value
    @Builder
    public static class Input implements Serializable {
        TravelWishes voyage;

        public static Input from(Intent intent) {
            return (Input) intent.getSerializableExtra(Input.class.getName());
        }

        public TravelWishes getVoyage() {
            return voyage;
        }

    }

    @Value
    @Builder
    public static class Output implements Serializable {
        List<TravelerEntity> voyageurs;

        public static Output from(Intent intent) {
            return (Output) intent.getSerializableExtra(Output.class.getName());
        }

        public List<TravelerEntity> getVoyageurs() {
            return voyageurs;
        }

        /**
         * Uses the same class-name key that Output.from reads.
         */
        public static Intent intent(Output result) {
            Intent data = new Intent();
            data.putExtra(Output.class.getName(), result);
            return data;
        }
    }
}
