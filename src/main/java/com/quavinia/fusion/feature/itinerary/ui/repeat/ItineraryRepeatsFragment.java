package com.quavinia.fusion.feature.itinerary.ui.repeat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.MutableLiveData;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DayOfWeek;
import com.quavinia.fusion.api.model.ItineraryRepetition;
import com.quavinia.fusion.common.card.bo.SimpleItineraryCard;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.ui.component.DaysOfWeekView;
import com.quavinia.fusion.common.util.AppExecutors;
import com.quavinia.fusion.common.util.ApplicationUtils;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.itinerary.dao.SimpleItineraryCardBusinessService;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import timber.log.Timber;

/**
 * Edits the repeat days and the active flag of one itinerary card. Loading and saving run on the
 * disk IO executor, and the results come back to the main thread through LiveData.
 */
public class ItineraryRepeatsFragment extends TrackedFragment implements DaysOfWeekView.OnDaysOfWeekViewListener {

    public static final String ARG_SERVER_UID = "ARG_SERVER_UID";
    public static final String ARG_CARD_ID = "ARG_CARD_ID";

    private DaysOfWeekView daysOfWeekView;
    private SwitchCompat activateSwitch;
    private SimpleItineraryCard card;
    private Callbacks callbacks;
    private ItineraryBusinessService itineraryService = new ItineraryBusinessService();

    private void showNoCardError() {
        ApplicationUtils.makeErrorDialog(getContext(),
                getString(R.string.Itinerary_NoCard_OnContextual)).show();
    }

    /**
     * Runs on the disk IO thread; postValue hands the card to the main thread. When the card is
     * not found nothing is posted and card stays unset. The dialog is posted to the main thread
     * because it touches UI.
     */
    private void loadCard(MutableLiveData<SimpleItineraryCard> liveData) {
        Bundle args = getArguments();
        try {
            SimpleItineraryCard result = itineraryService.getSimpleItineraryCard(args.getLong(ARG_CARD_ID), args.getString(ARG_SERVER_UID));
            liveData.postValue(result);
        } catch (SimpleItineraryCardBusinessService.ItineraryCardNotFoundException e) {
            Timber.e(e, "Error on loading travel !");
            AppExecutors.runOnMainThread(this::showNoCardError);
        }
    }

    /**
     * A null result is ignored. callbacks is null once the fragment is detached, so late results
     * are dropped.
     */
    private void onSaveResult(boolean wasChanged, Boolean result) {
        if(result != null) {
            if (callbacks == null) {
                // Fail-safety
                Timber.w("Callbacks were null when returning from service. Ignored.");
                return;
            }
            if (!result) {
                callbacks.onRepeatSaveFailure();
            } else if (wasChanged) {
                callbacks.onRepeatSaveSuccess();
            } else {
                callbacks.onNothingChanged();
            }
        }
    }

    /**
     * Runs on the disk IO thread. The outcome is posted back to the main thread for onSaveResult.
     */
    private void saveCard(MutableLiveData<Boolean> callbackLiveData) {
        Boolean saveResult = itineraryService.updateCard(this.card);
        callbackLiveData.postValue(saveResult);
    }

    /**
     * Does nothing until card has been set by applyCard, nor for a card without an itinerary to
     * hold the repetition.
     */
    private void save() {
        if (card == null || card.getItinerary() == null) return;
        boolean activated = activateSwitch.isChecked();
        List<DayOfWeek> newSelection = daysOfWeekView.getSelection();
        ItineraryRepetition currentRepetition;

        if(card.getItinerary() != null && card.getItinerary().repetition != null) {
            currentRepetition = card.getItinerary().repetition;
        } else {
            currentRepetition = new ItineraryRepetition();
            // Attaches a new repetition to the itinerary so the edits below are stored on the card
            // that gets saved.
            card.getItinerary().repetition = currentRepetition;
        }

        // A null stored flag counts as off. The comparison is made against the switch, not against
        // the value stored below.
        boolean wasChanged = !((currentRepetition.repetitionActive != null ? currentRepetition.repetitionActive : false) == activated);
        // Stored as active only when at least one day is chosen. Example: switch on with no days
        // saves inactive, yet still counts as a change if the stored flag was off.
        currentRepetition.repetitionActive = activated && !newSelection.isEmpty();
        HashSet<DayOfWeek> oldSelection = new HashSet<>();
        if (currentRepetition.favoriteDays != null) oldSelection.addAll(currentRepetition.favoriteDays);
        currentRepetition.favoriteDays = newSelection;
        // Compares the days as sets, so order does not matter. Example: old {MON, TUE} and new
        // [TUE, MON] count as unchanged.
        wasChanged |= oldSelection.size() != newSelection.size() || !newSelection.containsAll(oldSelection);
        // Effectively final copy so the lambda below can capture it.
        final boolean changed = wasChanged;

        MutableLiveData<Boolean> saveResultLiveData = new MutableLiveData<>();
        // Observed with the fragment as owner, so the result reaches onSaveResult only while the
        // fragment is at least started.
        saveResultLiveData.observe(this, (success) -> onSaveResult(changed, success));
        AppExecutors.runOnDiskIO(() -> saveCard(saveResultLiveData));
    }

    public static ItineraryRepeatsFragment newInstance(final long cardId, final String serverUid) {
        final ItineraryRepeatsFragment fragment = new ItineraryRepeatsFragment();
        final Bundle bundle = new Bundle(2);
        bundle.putString(ARG_SERVER_UID, serverUid);
        bundle.putLong(ARG_CARD_ID, cardId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void applyCard(Bundle savedInstanceState, SimpleItineraryCard simpleItineraryCard) {
        if(simpleItineraryCard != null) {
            this.card = simpleItineraryCard;
            // The widgets are seeded from the stored values only on first creation. After
            // recreation they are left as they are.
            if(savedInstanceState == null && simpleItineraryCard.getItinerary() != null) {
                ItineraryRepetition repetition = this.card.getItinerary().repetition;
                daysOfWeekView.updateSelection(repetition == null ? Collections.emptyList() : repetition.favoriteDays);
                // Switch is activated if there is something saved and it is marked as activated.
                activateSwitch.setChecked(repetition != null && Boolean.TRUE.equals(repetition.repetitionActive));
            }
            // The listener is attached after seeding, so the initial selection cannot reach
            // onDaysSelected.
            daysOfWeekView.setOnDaysOfWeekViewListener(this);
        }
    }

    @NonNull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Repeat;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        MutableLiveData<SimpleItineraryCard> cardLiveData = new MutableLiveData<>();
        // Observed with the view lifecycle, so the card is applied only while the views found in
        // onViewCreated exist.
        cardLiveData.observe(getViewLifecycleOwner(), (simpleItineraryCard) -> applyCard(savedInstanceState, simpleItineraryCard));
        AppExecutors.runOnDiskIO(() -> loadCard(cardLiveData));
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host must implement Callbacks, otherwise this cast throws on attach.
        callbacks = (Callbacks) context;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.save, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_itinerary_repeats, container, false);
    }

    @Override
    public void onDaysSelected(final List<DayOfWeek> selectedDays) {
        // Choosing any day turns the switch on. Clearing all days leaves the switch as it is.
        if (!selectedDays.isEmpty()) {
            if (!activateSwitch.isChecked()) activateSwitch.setChecked(true);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.save:
                save();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        daysOfWeekView = view.findViewById(R.id.repeat_days);
        activateSwitch = view.findViewById(R.id.repeat_activate);
    }


    public interface Callbacks {

        void onRepeatSaveSuccess();

        void onRepeatSaveFailure();

        void onNothingChanged();
    }
}
