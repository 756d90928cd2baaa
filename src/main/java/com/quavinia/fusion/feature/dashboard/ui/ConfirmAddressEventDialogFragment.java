package com.quavinia.fusion.feature.dashboard.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedDialogFragment;
import com.quavinia.fusion.feature.calendar.bo.CalendarEvent;

/**
 * Dialog that shows a calendar event's proposed address. It reports the user's choice to a parent
 * fragment implementing Callbacks.
 */
public class ConfirmAddressEventDialogFragment extends TrackedDialogFragment implements View.OnClickListener {

    private CalendarEvent event;
    private View modifyButton;
    private View confirmButton;
    private Callbacks callbacks;

    public ConfirmAddressEventDialogFragment() {
    }

    @NonNull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Confirmer_adresse;
    }

    /**
     * The event is passed as a Parcelable argument so it is still available when the fragment is
     * re-created.
     */
    public static ConfirmAddressEventDialogFragment newInstance(final CalendarEvent event) {
        final ConfirmAddressEventDialogFragment result = new ConfirmAddressEventDialogFragment();

        final Bundle args = new Bundle();
        args.putParcelable("ARG_CALENDAR_EVENT", event);

        result.setArguments(args);
        return result;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // Only a parent fragment can be the listener; the hosting activity is never checked.
        // Without such a parent, every click is ignored.
        if (getParentFragment() instanceof Callbacks) {
            callbacks = (Callbacks) getParentFragment();
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Dialog);
    }

    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_confirm_address, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.confirm_address_button_dismiss).setOnClickListener(this);
        modifyButton = view.findViewById(R.id.confirm_address_button_modify);
        confirmButton = view.findViewById(R.id.confirm_address_button_confirm);

        modifyButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // Read from the arguments set in newInstance. event.proposal must be non-null because its
        // label is displayed.
        final CalendarEvent event = getArguments().getParcelable("ARG_CALENDAR_EVENT");
        this.event = event;
        ((TextView) view.findViewById(R.id.confirm_address_content)).setText(event.proposal.label);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the dialog does not keep a reference to the parent fragment.
        callbacks = null;
    }

    /* ********************************************************************************************
     * Click handling
     **********************************************************************************************/

    @Override
    public void onClick(final View v) {
        // With no listener, a click does nothing, not even closing the dialog.
        if (callbacks == null) return;

        // Allowing state loss lets a click close the dialog even after the host has saved its
        // state. The dismiss button matches neither branch below, so it only closes.
        this.dismissAllowingStateLoss();

        if (v == modifyButton) {
            callbacks.onChooseAddressFromAutocomplete(event);
        } else if (v == confirmButton) {
            callbacks.onValidateAddress(event);
        }
    }

    /* ********************************************************************************************
     * Internals
     **********************************************************************************************/

    public interface Callbacks {
        void onChooseAddressFromAutocomplete(CalendarEvent event);

        void onValidateAddress(CalendarEvent event);
    }

}
