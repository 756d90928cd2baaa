package com.quavinia.fusion.feature.itinerary.ui.details;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;

import java.util.List;

/**
 * Dialog for picking an alternate origin among the itinerary's intermediary proposals. The choice
 * goes to the host through Callbacks, using the mode given at creation.
 */
public class SearchAlternateODDialog extends DialogFragment implements View.OnClickListener {
    public static final int MODE_MODIFY = 1;
    public static final int MODE_DUPLICATE = 2;

    private ItineraryCard itineraryCard;
    private List<AutocompleteProposal> proposals;

    private TextView destinationLabel;
    private RadioGroup originRadioGroup;
    private View cancelButton;
    private View searchButton;

    private Callbacks callbacks;

    /**
     * Passes no pre-selected origin, so the first proposal ends up checked.
     */
    public static SearchAlternateODDialog newInstance(final ItineraryCard itineraryCard, final int mode) {
        return newInstance(itineraryCard, mode, null);
    }

    /**
     * Everything is kept in the arguments bundle so the fragment manager can re-create the dialog.
     * mode should be MODE_MODIFY or MODE_DUPLICATE. Any other value only fails when the user
     * submits.
     */
    public static SearchAlternateODDialog newInstance(final ItineraryCard itineraryCard, final int mode, final Location preSelectedOrigin) {
        SearchAlternateODDialog instance = new SearchAlternateODDialog();

        Bundle arguments = new Bundle();
        arguments.putParcelable("ARG_ITINERARY_CARD", itineraryCard);
        arguments.putInt("ARG_MODE", mode);
        arguments.putParcelable("PRE-SELECTED_ORIGIN", preSelectedOrigin);
        instance.setArguments(arguments);

        return instance;
    }

    private void populateOriginButtons() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());

        final Location preSelectedOrigin = getArguments().getParcelable("PRE-SELECTED_ORIGIN");
        final String selectedOriginUIC = preSelectedOrigin == null ? null : preSelectedOrigin.uic;

        // id and index advance together, so each button's id and tag equal its position in
        // proposals. submitSelectedOrigin relies on this to map the checked button back to a
        // proposal.
        int id = 0, index = 0, checkedId = 0;
        for (final AutocompleteProposal proposal : proposals) {
            final RadioButton button = (RadioButton) inflater.inflate(R.layout.view_radio_alternate_origin, originRadioGroup, false);
            button.setText(proposal.label);
            button.setTag(id);
            button.setId(id);
            originRadioGroup.addView(button);
            id += 1;

            // The first proposal is the fallback. A later proposal whose uic matches the
            // pre-selected origin overrides it, and if several match, the last one wins.
            if (index == 0 || StringUtils.equals(selectedOriginUIC, proposal.uic)) {
                checkedId = button.getId();
            }

            index += 1;
        }

        // Select the pre-selected origin, or the first one if none matches
        if (originRadioGroup.getCheckedRadioButtonId() == -1 && originRadioGroup.getChildCount() > 0) {
            originRadioGroup.check(checkedId);
        }
    }

    /**
     * Expects a checked button. populateOriginButtons ensures one whenever proposals is not empty.
     */
    private void submitSelectedOrigin() {
        int checkedButtonId = originRadioGroup.getCheckedRadioButtonId();
        RadioButton checkedButton = originRadioGroup.findViewById(checkedButtonId);

        int proposalIndex = (int) checkedButton.getTag();
        AutocompleteProposal selectedOrigin = proposals.get(proposalIndex);

        int mode = getArguments().getInt("ARG_MODE");
        switch (mode) {
            case MODE_MODIFY:
                callbacks.onModifyItinerary(itineraryCard, selectedOrigin);
                break;
            case MODE_DUPLICATE:
                callbacks.onDuplicateItinerary(itineraryCard, selectedOrigin);
                break;
            default:
                throw new IllegalStateException("Unknown mode " + mode);
        }

        // Allowing state loss lets the dialog close even after the host has saved its state.
        dismissAllowingStateLoss();
    }

    // region Overrides

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This runs after onViewCreated, so the views used below are already bound.
        itineraryCard = getArguments().getParcelable("ARG_ITINERARY_CARD");

        destinationLabel.setText(SpannableUtils.makeTextAppearanceSpannable(getContext(),
                R.string.To_Destination, R.style.TextAppearance_LightGrey, R.style.TextAppearance_Grey, itineraryCard != null ? itineraryCard.getItinerary().destination.label : ""));

        proposals = ItineraryUtils.getAllIntermediaryProposals(itineraryCard.getItinerary());

        populateOriginButtons();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // The host activity must implement Callbacks, or this cast throws ClassCastException on
        // attach.
        callbacks = (Callbacks) context;
    }

    @Override
    public void onClick(final View v) {
        if (v == cancelButton) {
            dismissAllowingStateLoss();
        }
        else if (v == searchButton) {
            submitSelectedOrigin();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_alternate_od_choose, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared so a detached dialog keeps no reference to the activity.
        callbacks = null;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        destinationLabel = view.findViewById(R.id.alternate_destination);
        originRadioGroup = view.findViewById(R.id.alternate_radiogroup);
        cancelButton = view.findViewById(R.id.cancel_button);
        searchButton = view.findViewById(R.id.search_button);

        cancelButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
    }

    // endregion

    // region Types

    public interface Callbacks {
        void onModifyItinerary(ItineraryCard itineraryCard, final AutocompleteProposal origin);
        void onDuplicateItinerary(ItineraryCard itineraryCard, final AutocompleteProposal origin);
    }

    // endregion
}
