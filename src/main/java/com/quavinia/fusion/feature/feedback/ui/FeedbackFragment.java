package com.quavinia.fusion.feature.feedback.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.FeedbackCategory;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.util.StringUtils;

import timber.log.Timber;

public class FeedbackFragment extends TrackedFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * Preference file and key used to remember the last email between visits.
     */
    public static final String FEEDBACK_PREFS = "FEEDBACK_PREFS";
    public static final String KEY_FEEDBACK_EMAIL = "KEY_FEEDBACK_EMAIL";
    private Callbacks callbacks;
    private EditText messageEditText;
    private Spinner categorySpinner;
    private EditText emailEditText;
    private SharedPreferences preferences;
    private View sendButton;
    private View disclaimerView;

    public interface Callbacks {

        void onGotoContactUs();

        void onFeedBackSend(final String message, final FeedbackCategory category, final String email);
    }

    public static FeedbackFragment newInstance() {
        FeedbackFragment fragment = new FeedbackFragment();
        return fragment;
    }

    private void openContactUs() {
        callbacks.onGotoContactUs();
    }

    /**
     * On commit the editor clears before it puts, whatever the call order, so the file ends up
     * holding only the new email; a blank email just wipes it.
     */
    private void saveEmail(final String email) {
        if (preferences == null) {
            Timber.wtf("No prefs to save email !!!");
            return;
        }
        final SharedPreferences.Editor edit = preferences.edit();
        if (!StringUtils.isBlank(email)) {
            edit.putString(KEY_FEEDBACK_EMAIL, email);
        }
        edit.clear().apply();
    }

    /**
     * Checks every field before stopping so that all errors show at once; the last failing field
     * takes the focus.
     */
    private void validate() {
        boolean valid = true;
        if (StringUtils.isBlank(messageEditText.getText())) {
            valid = false;
            messageEditText.setError(getText(R.string.Feedback_Invalid_Description_Message));
            messageEditText.requestFocus();
        }

        // The adapter's null placeholder means no category; the spinner itself shows the error
        // marker for that.
        FeedbackCategory category = (FeedbackCategory) categorySpinner.getSelectedItem();
        if (category == null) {
            valid = false;
        }

        // The email is optional: empty passes as null, and a non-empty value must match the
        // platform email pattern once trimmed.
        String email = null;
        if (!TextUtils.isEmpty(emailEditText.getText())) {
            email = emailEditText.getText().toString().trim();
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                valid &= true;
            } else {
                // Not a valid email !
                valid &= false;
                emailEditText.setError(getText(R.string.Feedback_User_Email_Adress_Error_Message));
                emailEditText.requestFocus();
                email = null;
            }
        }

        // Nothing is sent while detached, and the email is stored only once a send has actually
        // started.
        if (valid && callbacks != null) {
            callbacks.onFeedBackSend(messageEditText.getText().toString(), category, email);

            saveEmail(email);

            messageEditText.setError(null);
            emailEditText.setError(null);
        }
    }

    /**
     * Fills the field only when a non-blank email was stored, so an empty preference never
     * overwrites the field.
     */
    private void restoreEmail() {
        if (preferences == null) {
            Timber.wtf("No prefs to retrieve email !!!");
            return;
        }
        final String email = preferences.getString(KEY_FEEDBACK_EMAIL, null);
        if (!StringUtils.isBlank(email)) {
            emailEditText.setText(email);
        }
    }

    /**
     * Clears the message and errors but keeps the email and category for the next message.
     */
    public void flushFeedbackForm() {
        messageEditText.setText("");
        messageEditText.setError(null);
        emailEditText.setError(null);
    }

    @Override @NonNull protected ScreenName getScreenName() {
        return ScreenName.Feedback;
    }

    @Override public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        preferences = getContext().getSharedPreferences(FEEDBACK_PREFS, Context.MODE_PRIVATE);

        setHasOptionsMenu(true);

        // Init spinner
        FeedbackCategoryAdapter categoryAdapter = new FeedbackCategoryAdapter(getContext());
        categorySpinner.setAdapter(categoryAdapter);
        categorySpinner.setOnItemSelectedListener(this);

        // On recreation the EditText restores its own text, so restoring here would overwrite what
        // the user typed.
        if (savedInstanceState == null) {
            restoreEmail();
        }

        sendButton.setOnClickListener(this);
        disclaimerView.setOnClickListener(this);

    }

    @Override public void onAttach(final Context context) {
        super.onAttach(context);
        // The host activity must implement Callbacks or this cast throws.
        this.callbacks = (Callbacks) context;

    }

    @Override public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.fab_send:
                validate();
                break;
            case R.id.feedback_disclaimer:
                openContactUs();
                break;
        }
    }

    @Override public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feedback, container, false);
    }

    @Override public void onDetach() {
        super.onDetach();
        this.callbacks = null;
    }

    @Override public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
    }

    @Override public void onNothingSelected(final AdapterView<?> parent) {

    }

    /**
     * View references are set here and used from onActivityCreated on, which runs after this.
     */
    @Override public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Find views
        messageEditText = (EditText) view.findViewById(R.id.Feedback_EditText);
        categorySpinner = (Spinner) view.findViewById(R.id.Feedback_Spinner);
        emailEditText = (EditText) view.findViewById(R.id.Feedback_Email_EditText);
        sendButton = view.findViewById(R.id.fab_send);
        disclaimerView = view.findViewById(R.id.feedback_disclaimer);

    }
}
