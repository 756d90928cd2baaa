package com.quavinia.fusion.feature.itinerary.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.ui.component.DateTimeView;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.ValidationUtils;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Ticket import form. Paper mode needs a reference and a passenger name. Otherwise it needs a
 * reference, a train number and a chosen date. Arguments can prefill the form and start the search
 * directly.
 */
public class SearchTicketFragment extends TrackedFragment implements CompoundButton.OnCheckedChangeListener {

    public static SearchTicketFragment newInstance() {
        return new SearchTicketFragment();
    }

    /**
     * Null values are left out of the bundle, so hasPnrRefArgument sees the key only when a
     * reference was given.
     */
    public static SearchTicketFragment newInstance(String pnrReference, String pnrName, String travelDate, String trainNumber) {
        SearchTicketFragment orderFragment = new SearchTicketFragment();
        Bundle arguments = new Bundle();
        if (pnrReference != null) {
            arguments.putString("ARG_PNR_REF", pnrReference);
        }
        if (pnrName != null) {
            arguments.putString("ARG_PNR_NAME", pnrName);
        }
        if (travelDate != null) {
            arguments.putString("ARG_DATE", travelDate);
        }
        if (trainNumber != null) {
            arguments.putString("ARG_TRAIN_NUMBER", trainNumber);
        }
        orderFragment.setArguments(arguments);
        return orderFragment;
    }

    @VisibleForTesting
    Callbacks callbacks;

    private EditText pnrRefInput;
    private CompoundButton paperTicketCheck;
    private EditText passengerNameInput;
    private EditText trainNumberInput;
    private DateTimeView dateTimeView;
    /**
     * Becomes true when a date is prefilled from arguments, or on any text change of the date
     * button after its watcher is attached.
     */
    private boolean dateChanged = false;
    private Button confirmButton;

    /*
     * Manage the state of the confirm button ourselves.
     */
    private boolean pnrFilled;
    private boolean passengerNameFilled;
    private boolean trainNumberFilled;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        confirmButton.setOnClickListener(v -> onConfirmClick(v));
        dateTimeView.setSupportFragmentManager(getActivity().getSupportFragmentManager());

        // The default label is set before the date watcher is added, so it does not mark the date
        // as changed.
        dateTimeView.mDateButton.setText(R.string.Import_Ticket_Default_Date);

        // Prefill and auto-search happen only on first creation. On recreation the restored fields
        // are kept. If the arguments are incomplete or the date does not parse, the form falls
        // back to paper mode and the host is told the import failed.
        if (savedInstanceState == null && hasPnrRefArgument()) {
            if (fillFromArguments()) {
                validateAndSearch();
            } else {
                paperTicketCheck.setChecked(true);
                callbacks.onSearchTicketErrorImport();
            }
        } else if (savedInstanceState == null) {
            paperTicketCheck.setChecked(true);
        }
        updateFieldVisibility();

        // The listener is attached after the initial setChecked calls, so those calls do not reach
        // onCheckedChanged. Visibility is set explicitly just above.
        paperTicketCheck.setOnCheckedChangeListener(this);

        // Typed reference letters are upper-cased.
        pnrRefInput.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // Set up form validation
        pnrRefInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text counts, including spaces. The length rule is checked only in
                // validateAndSearch.
                pnrFilled = s.length() > 0;
                confirmButton.setEnabled(isFormValid());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        passengerNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passengerNameFilled = s.length() > 0;
                confirmButton.setEnabled(isFormValid());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        trainNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                trainNumberFilled = s.length() > 0;
                confirmButton.setEnabled(isFormValid());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        dateTimeView.mDateButton.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dateChanged = true;
                confirmButton.setEnabled(isFormValid());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Text set before the watchers were attached is counted here.
        pnrFilled = pnrRefInput.length() > 0;
        passengerNameFilled = passengerNameInput.length() > 0;
        trainNumberFilled = trainNumberInput.length() > 0;
        confirmButton.setEnabled(isFormValid());
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        attachCallbacks(context);
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        updateFieldVisibility();
        // Switching mode changes which flags isFormValid looks at.
        confirmButton.setEnabled(isFormValid());
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_ticket, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pnrRefInput = (EditText) view.findViewById(R.id.SearchTicket_PnrRef);
        paperTicketCheck = (CompoundButton) view.findViewById(R.id.SearchTicket_isPaperTicket);
        passengerNameInput = (EditText) view.findViewById(R.id.SearchTicket_PassengerName);
        trainNumberInput = (EditText) view.findViewById(R.id.SearchTicket_TrainNumber);
        dateTimeView = (DateTimeView) view.findViewById(R.id.SearchTicket_DateTime);
        confirmButton = (Button) view.findViewById(R.id.buttonConfirmImport);
    }

    private boolean isFormValid() {

        // Paper mode ignores the train number and date. The other mode ignores the passenger name.
        if (paperTicketCheck.isChecked()) {
            return pnrFilled && passengerNameFilled;
        } else {
            return pnrFilled && trainNumberFilled && dateChanged;
        }
    }

    private boolean hasPnrRefArgument() {
        return getArguments() != null && getArguments().containsKey("ARG_PNR_REF");
    }

    private void onConfirmClick(View view) {
        validateAndSearch();
    }

    private boolean fillFromArguments() {
        String pnrRef = getArguments().getString("ARG_PNR_REF");
        String passengerName = getArguments().getString("ARG_PNR_NAME");
        String date = getArguments().getString("ARG_DATE");
        String trainName = getArguments().getString("ARG_TRAIN_NUMBER");
        // Reference with name takes precedence. Otherwise reference, date and train number are all
        // required.
        if (!StringUtils.notNull(pnrRef).isEmpty() && !StringUtils.notNull(passengerName).isEmpty()) {
            pnrRefInput.setText(pnrRef);
            passengerNameInput.setText(passengerName);
            paperTicketCheck.setChecked(true);
            return true;
        } else if (!StringUtils.notNull(pnrRef).isEmpty() && !StringUtils.notNull(date).isEmpty() &&
                !StringUtils.notNull(trainName).isEmpty()) {
            try {
                // The string must be an ISO 8601 date-time. The offset written in it is kept, so
                // the local time shown is the wall time from the string, not converted to the
                // device zone. An unparsable string ends in the catch below with the fields left
                // unset.
                DateTime dateTime = DateTime.parse(date, ISODateTimeFormat.dateTimeParser().withOffsetParsed());
                dateTimeView.setDateTime(dateTime.toLocalDateTime());
                dateChanged = true;
                pnrRefInput.setText(pnrRef);
                trainNumberInput.setText(trainName);
                paperTicketCheck.setChecked(false);
                return true;
            } catch (IllegalArgumentException e) {
                return false;
            }
        }
        return false;
    }

    private void updateFieldVisibility() {
        if (paperTicketCheck.isChecked()) {
            passengerNameInput.setVisibility(View.VISIBLE);
            trainNumberInput.setVisibility(View.GONE);
            dateTimeView.setVisibility(View.GONE);
        } else {
            passengerNameInput.setVisibility(View.GONE);
            trainNumberInput.setVisibility(View.VISIBLE);
            dateTimeView.setVisibility(View.VISIBLE);
        }
    }

    private void submitSearch(String pnrRef, boolean isPaperTicket) {

        /*
         * Stop the integration process when the sent form is not correct.
         */
        if (!isPaperTicket && StringUtils.isBlank(trainNumberInput.getText())) {

            // Update the train number input state.
            trainNumberInput.setError(getText(R.string.Error_Invalid_Train_Number));
            trainNumberInput.requestFocus();

            // Only track this type of error in case of integration.
            if (callbacks != null && hasPnrRefArgument()) {
                callbacks.onSearchTicketErrorImport();
            }

            return;
        }

        // No search can be done once the callbacks are cleared
        if (callbacks == null) {
            return;
        }

        if (isPaperTicket) {
            callbacks.onSearchTicket(pnrRef, passengerNameInput.getText().toString());
        } else {
            // Joda's toDateTime() on a local date-time applies the device default zone.
            DateTime date = dateTimeView.getDateTime().toDateTime();
            callbacks.onSearchTicket(pnrRef, trainNumberInput.getText().toString(), date);
        }
    }

    @VisibleForTesting
    void attachCallbacks(final Context context) {
        callbacks = (Callbacks) context;
    }

    @VisibleForTesting
    void trackAddTicketClick() {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_ADD_TICKET_BUTTON, Action.EVENT_ACTION_ADD_TICKET);
    }

    @VisibleForTesting
    void validateAndSearch() {

        // Every attempt is tracked, including automatic searches from arguments and ones that then
        // fail validation.
        trackAddTicketClick();

        // All whitespace is removed, so "AB C12 3" becomes "ABC123". The length rule applies to
        // the cleaned value.
        String pnrRef = pnrRefInput.getText().toString().replaceAll("\\s+", "");
        boolean isPaperTicket = paperTicketCheck.isChecked();

        // Writing the cleaned value back fires the reference watcher, so a reference that is empty
        // after stripping clears pnrFilled.
        pnrRefInput.setText(pnrRef);

        // Format verification
        if (!ValidationUtils.isPNRLengthValidated(pnrRef)) {
            pnrRefInput.setError(getText(R.string.Error_Invalid_Length_Reference));
            pnrRefInput.requestFocus();
        } else {
            submitSearch(pnrRef, isPaperTicket);
        }
    }

    public interface Callbacks {

        void onScanTicket();

        void onGoToAddFid();

        void onSearchTicketErrorImport();

        void onSearchTicket(String pnrRef, String passengerName);

        void onSearchTicket(String pnrRef, String trainNumber, DateTime date);
    }
}
