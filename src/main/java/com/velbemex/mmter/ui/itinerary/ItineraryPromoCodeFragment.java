package com.velbemex.mmter.ui.itinerary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.v2.Travelers;
import com.velbemex.mmter.ui.common.BaseFragment;
import com.velbemex.mmter.ui.common.utils.AccessibilityHelper;
import com.velbemex.mmter.ui.common.widget.EditTextLayout;
import com.velbemex.mmter.ui.common.widget.PassengersProfileSummaryView;
import com.velbemex.mmter.utils.PromoCodeUtil;
import com.velbemex.mmter.utils.Strings;

import java.io.Serializable;

import javax.inject.Inject;

import lombok.Builder;
import lombok.Data;
import lombok.Value;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

/**
 * Lets the user enter a promo code and reports the validated value to the host through Listener.
 */
public class ItineraryPromoCodeFragment extends BaseFragment implements ItineraryPromoCodeView {

    private EditTextLayout mPromoCodeEditLayout;

    private PassengersProfileSummaryView mPassengersProfileSummaryView;

    private FloatingActionButton mValidateButton;

    private View mInputCatcher;

    private Listener mListener;

    private State state;

    @Inject
    ItineraryPromoCodePresenter mItineraryPromoCodePresenter;

    /**
     * Mutable, serializable holder for the code currently typed. It is what survives recreation.
     */
    @Data
    @Builder
    public static class State implements Serializable {

        private String promoCode;

        /**
         * A null bundle means first creation. The method also returns null when the bundle has no
         * State entry.
         */
        public static State from(@Nullable Bundle bundle) {
            if (bundle == null) {
                return null;
            }
            return (State) bundle.getSerializable(State.class.getName());
        }
    }

    @Value
    @Builder
    public static final class Input implements Serializable {

        private final String promoCode;

        private final Travelers travelers;

        private final DateTime referenceDate;

        public static Input from(@NonNull Bundle bundle) {
            return (Input) bundle.getSerializable(Input.class.getName());
        }
    }

    public interface Listener {

        void onValidate(String promoCode);
    }

    private void bindViews(@NonNull View rootView) {
        mInputCatcher = rootView.findViewById(R.id.l_layout_dummy);
        mPassengersProfileSummaryView = rootView.findViewById(R.id.passenger_profile_view_itinerary_promo_code);
        mPromoCodeEditLayout = rootView.findViewById(R.id.etl_itinerary_promo_code);
        mValidateButton = rootView.findViewById(R.id.fab_itinerary_promo_code_validate);
    }

    @NonNull
    public static ItineraryPromoCodeFragment newInstance(@NonNull Input input) {
        final ItineraryPromoCodeFragment fragment = new ItineraryPromoCodeFragment();
        final Bundle args = new Bundle();
        // Stored under the class name; Input.from reads it back with the same key.
        args.putSerializable(Input.class.getName(), input);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupViews(Travelers travelers, DateTime referenceDate) {
        if (AccessibilityHelper.isTouchExplorationEnabled(getContext())) {
            // Shown only when touch exploration is on; otherwise the view keeps the visibility it
            // has in the layout.
            mInputCatcher.setVisibility(View.VISIBLE);
        }

        mPassengersProfileSummaryView.setupPassengers(travelers, referenceDate);

        mPromoCodeEditLayout.setListener(new EditTextLayout.Listener() {
            @Override
            public void onBeginEditing() {
                // Nothing to do
            }

            @Override
            public boolean onFinishEditing(String newValue, boolean triggeredByImeActionDone) {
                // Only the IME "done" action validates. Finishing the edit any other way leaves
                // the code unvalidated.
                if (triggeredByImeActionDone) {
                    mItineraryPromoCodePresenter.onValidate(newValue);
                }
                return true;
            }
        });

        // Reads the field's current text at click time, not the last value passed to
        // onFinishEditing.
        mValidateButton.setOnClickListener(view -> mItineraryPromoCodePresenter.onValidate(mPromoCodeEditLayout.getText()));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements Listener and stays null otherwise.
        // onNextValidateClick calls it without a check.
        if (context instanceof Listener) {
            mListener = (Listener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_itinerary_promo_code, container, false);

        bindViews(rootView);

        return rootView;
    }

    @Override
    public void onNextValidateClick(String promoCode) {
        mListener.onValidate(promoCode);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the live text into state, so edits that were not validated survive recreation.
        state.setPromoCode(mPromoCodeEditLayout.getText());
        outState.putSerializable(State.class.getName(), state);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments() throws if the fragment was not given arguments, so create it through
        // newInstance.
        final Input input = Input.from(requireArguments());

        setupViews(input.getTravelers(), input.getReferenceDate());

        // The view must be set before onLoadView, because the presenter reports back through
        // setupPromoCodeView.
        mItineraryPromoCodePresenter.setView(this);

        // Saved state wins over Input. Input's promo code is used only on first creation.
        state = State.from(savedInstanceState);
        if (state == null) {
            state = State.builder()
                    .promoCode(input.getPromoCode())
                    .build();
        }

        mItineraryPromoCodePresenter.onLoadView(state.getPromoCode());
    }

    @Override
    public void setupPromoCodeView(String promoCode) {
        // The code is formatted before display, and the caret goes to the end. For example, a
        // 6-character result gives selection 6.
        promoCode = PromoCodeUtil.getFormattedPromoCode(promoCode);
        final EditText editText = mPromoCodeEditLayout.getEditText();
        if (editText != null) {
            editText.setText(promoCode);

            // Selection is skipped for a null or empty code.
            if (Strings.isNotEmpty(promoCode)) {
                editText.setSelection(promoCode.length());
            }
        }
    }

    @Override
    public void showPromoCodeError() {
        mPromoCodeEditLayout.displayError(getString(R.string.MSG_MMT_054));
    }
}
