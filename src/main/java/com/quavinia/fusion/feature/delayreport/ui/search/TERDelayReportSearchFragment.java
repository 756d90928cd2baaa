package com.quavinia.fusion.feature.delayreport.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.android.common.ui.animation.Animators;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.ui.component.DateTimeView;
import com.quavinia.fusion.common.ui.fragment.TitledFragment;
import com.quavinia.fusion.feature.autocompletion.AutocompleteFragmentTransition;
import com.quavinia.fusion.feature.autocompletion.AutocompleteODView;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

import timber.log.Timber;

/**
 * Fragment affichant la recherche de retard en TER et intercités
 */

public class TERDelayReportSearchFragment extends TrackedFragment implements TitledFragment,
        DateTimeView.OnDateTimeChangedListener, View.OnClickListener {

    private AutocompleteODView autocompleteView;
    private DateTimeView dateTimeView;
    private View searchButton;
    private LocalDateTime dateTime;
    private Callbacks callbacks;

    public static TERDelayReportSearchFragment newInstance() {
        return (new TERDelayReportSearchFragment());
    }

    private void showSearchButton() {
        Animators.show(true, searchButton);
    }

    @NonNull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Delay_Report_Search;
    }

    @Override
    public String getTitle() {
        return getString(R.string.delay_report_ter_intercite);
    }

    /**
     * Runs after onViewCreated, so the view fields are already set. The date is read before this
     * fragment becomes the listener, so the first fallback in onDateChanged is the picker's
     * initial value.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        autocompleteView.setAutocompleteTransition(new AutocompleteFragmentTransition(this));
        autocompleteView.setAutocompletionType(1);
        autocompleteView.setOrigin(null, 0);
        dateTime = dateTimeView.getDateTime();

        dateTimeView.setCallbacks(this);
        dateTimeView.setSupportFragmentManager(getFragmentManager());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with a non-null Intent reaches the autocomplete view; requestCode is
        // passed through unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK)
            return;

        if (data == null) {
            Timber.i("onActivityResult, Intent data null");
            return;
        }

        // En cas de résultat valide, on enregistre l'origine/destination dans le bon composant
        autocompleteView.setAutocompleteResult(data.getExtras(), requestCode);
    }

    /**
     * The host activity must implement Callbacks, or this cast throws ClassCastException on
     * attach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callbacks = (Callbacks) context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab_search:
                validate();
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delay_report_search, container, false);
    }

    /**
     * Accepts any date strictly earlier than one hour from now. A later date resets the view to
     * the last accepted value and shows an error. Example: at 10:00, 10:59 is kept and 11:00 is
     * rejected.
     */
    @Override
    public void onDateChanged(LocalDateTime dateTime) {
        if (dateTime.isBefore(LocalDateTime.now().plusHours(1))) {
            this.dateTime = dateTime;
        } else {
            dateTimeView.setDateTime(this.dateTime);
            Toast.makeText(getActivity(), getString(R.string.Error_Date_Not_Past), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    /**
     * Posted to the view's queue so the show animation runs after resume has finished. It is
     * skipped when the button is already visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (searchButton.getVisibility() != View.VISIBLE)
            searchButton.post(this::showSearchButton);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        autocompleteView = view.findViewById(R.id.autocomplete_od_view);
        dateTimeView = view.findViewById(R.id.dateTime_view);
        searchButton = view.findViewById(R.id.fab_search);
        searchButton.setOnClickListener(this);
    }

    /**
     * Does nothing unless the autocomplete view validates. The date is read from the view, not
     * from the field kept by onDateChanged. toDateTime() applies the default time zone.
     */
    public void validate(){
        if (autocompleteView.validate()) {
            final AutocompleteProposal origin = autocompleteView.getOrigin();
            final AutocompleteProposal destination = autocompleteView.getDestination();
            final LocalDateTime dateTime = dateTimeView.getDateTime();
            callbacks.onSearchDelayReport(origin, destination, dateTime.toDateTime());
        }
    }

    public interface Callbacks {
        /**
         * Appelé lorsque l'utilisateur souhaite rechercher un retard sur le trajet
         *
         * @param origin      Origine de la recherche
         * @param destination Destination de la recherche
         * @param snapshot    Date de départ souhaitée
         */
        void onSearchDelayReport(AutocompleteProposal origin, AutocompleteProposal destination, DateTime snapshot);
    }
}
