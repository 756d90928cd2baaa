package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.model.Owner;
import com.velbemex.mmter.ui.common.utils.KeyboardManager;
import com.velbemex.mmter.utils.Strings;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;

public class PaymentInformationSummaryCardView extends CardView {

    private TextView mEmailIntroductionTextView;
    private EditTextLayout mEmailEditTextLayout;
    private TextView mCGVLinkView;

    private State mState;
    private Listener mListener;

    public PaymentInformationSummaryCardView(final Context context) {
        this(context, null);
    }

    public PaymentInformationSummaryCardView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentInformationSummaryCardView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FrameLayout.inflate(context, R.layout.view_payment_information_summary, this);
        bindView();
        // Lets the card itself hold focus in touch mode.
        setFocusableInTouchMode(true);
    }

    private void bindView() {
        mEmailIntroductionTextView = findViewById(R.id.tv_payment_summary_introduction);
        mEmailEditTextLayout = findViewById(R.id.etl_payment_summary_email);
        mCGVLinkView = findViewById(R.id.tv_payment_summary_cgv_link);
    }

    /**
     * The link span starts right after the prefix and its trailing space and runs to the end of
     * the text, so only the link words are styled.
     */
    private void setupCgvView(final boolean isFreeTicket) {
        String accessibilityMmtStartMessage = getContext().getString(R.string.summary_tos_title_android) + " ";
        if (isFreeTicket) {
            accessibilityMmtStartMessage = getContext().getString(R.string.summary_tos_free_title_android) + " ";
        }

        final String accessibilityMmtLink = getContext().getString(R.string.summary_tos_titlelink);
        final SpannableString spannableString = new SpannableString(accessibilityMmtStartMessage + accessibilityMmtLink);
        // The empty URLSpan only gives link styling. Clicks are handled by the view's click
        // listener below.
        spannableString.setSpan(new URLSpan(""), accessibilityMmtStartMessage.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mCGVLinkView.setText(spannableString, TextView.BufferType.SPANNABLE);
        AccessibilityUtils.setMMTContentDescription(mCGVLinkView, String.format("%s. %s",spannableString,  getContext().getString(R.string.accessible_general_conditions)));

        // Clicks are ignored while no listener is set.
        mCGVLinkView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onViewCgvClick();
            }
        });
    }

    /**
     * Only this card's own state is restored. Children such as the email field do not restore
     * their own state, so the email comes back through SavedState.
     */
    @Override
    protected void dispatchRestoreInstanceState(final SparseArray<Parcelable> container) {
        // Only this card's own state is restored. Child views do not restore their own state.
        super.dispatchThawSelfOnly(container);
    }

    @Override
    protected void dispatchSaveInstanceState(final SparseArray<Parcelable> container) {
        // Pairs with the thaw-self-only restore above, so the children's state is never saved
        // separately.
        super.dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void onRestoreInstanceState(final Parcelable state) {
        // Assumes the parcelable came from onSaveInstanceState below. Any other type fails the
        // cast.
        final SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        final State restoredState = (State) savedState.getState();
        // Rebuilding through setupViews also reinstalls the email listener and refreshes all
        // descriptions.
        setupViews(restoredState.getTitulaire(), restoredState.getTicketCount(), restoredState.isFreeTicket());
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        // The email is read from the field at save time. Ticket count and free flag come from the
        // last setupViews, defaulting to 0 and false if it never ran.
        final Owner titulaire = bindViewModel();
        mState = State.builder()
                .titulaire(titulaire)
                .ticketCount(mState == null ? 0 : mState.getTicketCount())
                .isFreeTicket(mState != null && mState.isFreeTicket())
                .build();
        return new SavedState(superState, mState);
    }

    private void setEmailInputTextLayout(final Owner titulaire) {
        if (mEmailEditTextLayout.getEditText() != null && titulaire != null) {
            mEmailEditTextLayout.getEditText().setText(titulaire.getEmail());
            preventEmailFocusWhenSet(titulaire);
        }
        // Replaces any earlier listener on each call. Finishing an edit validates the text
        // currently in the field.
        mEmailEditTextLayout.setListener(new EditTextLayout.Listener() {
            @Override
            public void onBeginEditing() {
                setupCustomDescription();
            }

            @Override
            public boolean onFinishEditing(final String content, final boolean forced) {
                final Owner currentTitulaire = bindViewModel();
                return checkViewModel(currentTitulaire);
            }
        });
    }

    /**
     * Moves the focus to the top of the screen when the email is prefilled.
     */
    private void preventEmailFocusWhenSet(final Owner titulaire) {
        // Fires only for a non-empty prefilled email, and only if setListener was called before
        // setupViews.
        if (!TextUtils.isEmpty(titulaire.getEmail()) && mListener != null) {
            mListener.onFocusTopOfScreen();
        }
    }

    /**
     * Set correct introduction text
     */
    private void setEmailIntroductionTextView(final int nbTicket) {
        // The plural form follows the ticket count, so 1 and several tickets get different intro
        // texts.
        mEmailIntroductionTextView.setText(getContext().getResources().getQuantityString(R.plurals.summary_trip_mail, nbTicket));
    }

    /**
     * Builds the owner from the entered email.
     */
    public Owner bindViewModel() {
        return new Owner(mEmailEditTextLayout.getText());
    }

    /**
     * Perform check on user data
     */
    public boolean checkViewModel(final Owner titulaire) {

        // Besides returning the result, this shows or clears the error text. On failure it also
        // refreshes the spoken description so the error is read.
        if (!Strings.isEmail(titulaire.getEmail())) {
            mEmailEditTextLayout.displayError(getContext().getString(R.string.MSG_MMT_012));
            setupCustomDescription();
            return false;
        } else {
            mEmailEditTextLayout.clearError();
            return true;
        }
    }

    /**
     * Clears the email error message.
     */
    public void clearError() {
        mEmailEditTextLayout.clearError();
        setupCustomDescription();
    }

    /**
     * Setup all content description for the card view
     */
    private void setupCustomDescription() {
        // An empty field is read as the dedicated "empty mail" text rather than as silence.
        final String edittext = mEmailEditTextLayout.getEditText().getText().toString();
        final String emailText = edittext.equals("") ? getContext().getString(R.string.accessible_empty_mail) : edittext;

        // Reads seven parts joined by commas. A missing error becomes an empty slot, and the intro
        // and link texts must already be set.
        AccessibilityUtils.setMMTContentDescription(this, String.format("%s, %s, %s, %s, %s, %s, %s",
                mEmailIntroductionTextView.getText(),
                emailText,
                mEmailEditTextLayout.getError() != null ? mEmailEditTextLayout.getError() : "",
                mCGVLinkView.getText(),
                getContext().getString(R.string.summary_payment_cards),
                getContext().getString(R.string.accessible_payment_cards),
                getContext().getString(R.string.summary_payment_3DS)
        ));
    }

    /**
     * Manipulate data in view
     */
    public void setupViews(final Owner titulaire, final int ticketCount, final boolean freeTicket) {

        // State is stored first so a later save keeps the ticket count and free flag.
        this.mState = new State.StateBuilder()
                .titulaire(titulaire)
                .ticketCount(ticketCount)
                .isFreeTicket(freeTicket)
                .build();

        setupCgvView(freeTicket);
        setEmailInputTextLayout(titulaire);
        setEmailIntroductionTextView(ticketCount);
        // Runs last because it reads the intro and link texts set just above.
        setupCustomDescription();
    }

    public void setListener(final Listener listener) {
        this.mListener = listener;
    }

    public void showError(){
        mEmailEditTextLayout.displayError(getContext().getString(R.string.MSG_MMT_012));
        setupCustomDescription();
        // Hides the keyboard so the error is not hidden under it.
        KeyboardManager.hideKeyboard(mEmailEditTextLayout);
    }

    /**
     * Callback interface.
     */
    public interface Listener {

        void onViewCgvClick();

        void onFocusTopOfScreen();
    }


    /**
     * View state.
     */
    @Value
    @Builder
    @EqualsAndHashCode
    @ToString
    public static class State implements Serializable {

        private final Owner titulaire;

        private final int ticketCount;

        /**
         * The card state is Serializable so it can go into SavedState. Owner must itself be
         * serializable when this state is serialized.
         */
        private final boolean isFreeTicket;
    }
}
