package com.quavinia.fusion.feature.itinerary.ui.freeseat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Coach;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.ui.fragment.TitledFragment;
import com.quavinia.fusion.feature.freeseat.business.FreeSeatBusinessService;

/**
 * Shows a single coach under the same title as FreeSeatListFragment, with a static layout.
 */
public class FreeSeatingFragment extends TrackedFragment implements TitledFragment {

    private Coach coach;

    private final FreeSeatBusinessService seatService = new FreeSeatBusinessService();

    /**
     * The "coach" key written here must match the one read in onActivityCreated.
     */
    public static FreeSeatingFragment newInstance(Coach coach) {
        Bundle bundle = new Bundle();
        FreeSeatingFragment fragment = new FreeSeatingFragment();
        bundle.putParcelable("coach", coach);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @NonNull
    protected ScreenName getScreenName() {
        return ScreenName.Free_Seats_Coach;
    }

    /**
     * Uses coach, which stays null until onActivityCreated has run.
     */
    @Override
    public String getTitle() {
        String servicesClasseString = seatService.getServicesClasseStringFromCoach(getContext(), coach);
        return getString(R.string.Free_Seat_Coach_And_Class, coach.number, servicesClasseString);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedState) {
        super.onActivityCreated(savedState);

        coach = getArguments().getParcelable("coach");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_free_seating, container, false);
    }
}
