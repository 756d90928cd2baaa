package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.mmter.ui.common.utils.KeyboardManager;

/**
 * TextInputLayout that reports start and end of editing to one Listener, through the IME Next/Done
 * action and through focus changes.
 */
public class EditTextLayout extends TextInputLayout {

    private Listener mListener;

    public EditTextLayout(Context context) {
        this(context, null);
    }

    public EditTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * If no EditText is attached yet this does nothing, and no callback ever fires. Calling it
     * again replaces the listeners already set on the EditText.
     */
    private void lazySetupListener() {
        EditText editText = getEditText();

        if (editText != null) {
            editText.setOnEditorActionListener((view, actionId, event) -> {

                final boolean isNext = actionId == EditorInfo.IME_ACTION_NEXT;

                // A hardware Enter key arrives as IME_ACTION_UNSPECIFIED with a key event, and it
                // counts as Done.
                final boolean isDone = actionId == EditorInfo.IME_ACTION_DONE ||
                        (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);

                if (isNext || isDone) {
                    // Only Next and Done reach the listener. Its answer decides whether focus
                    // moves on or the event is swallowed.
                    if (mListener.onFinishEditing(getText(), isDone)) {
                        if (isDone) {
                            /* If editing is done (pressed on Done Button), focus the layout and hide keyboard. */
                            ((ViewGroup) getParent()).requestFocus();
                            KeyboardManager.hideKeyboard(EditTextLayout.this);
                            return true;
                        }
                        /* Let the system move the focus to the next view. */
                        return false;
                    }
                    /* Consume event as the subscriber rejected the content. */
                    return true;
                }
                /* Do not consume as we don't handle this event. */
                return false;
            });

            editText.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    onFocusAcquired();
                } else {
                    onEditTextFocusLost();
                }
            });
        }
    }

    private void onFocusAcquired() {
        /* Reset display error. */
        clearError();

        /* Notify subscriber that editing begins. */
        mListener.onBeginEditing();
    }

    private void onEditTextFocusLost() {
        /* Call onFinishEditing, always allow passing validation on focus lost. */
        mListener.onFinishEditing(getText(), false);
    }

    /**
     * Both calls are needed so the error area is hidden, not just emptied.
     */
    public void clearError() {
        super.setError(null);
        super.setErrorEnabled(false);
    }

    public void displayError(String error) {
        super.setError(error);
        super.setErrorEnabled(true);
    }

    /**
     * Returns null when no EditText is attached or it has no text buffer.
     */
    public String getText() {
        if (getEditText() == null) {
            return null;
        }

        if (getEditText().getText() == null) {
            return null;
        }

        return getEditText().getText().toString();
    }

    public void setListener(Listener listener) {
        // The listeners read mListener only when an event fires, so they see the listener assigned
        // on the next line.
        lazySetupListener();
        mListener = listener;
    }

    public interface Listener {

        /**
         * Notify subscriber that user is editing the EditText and gave it the focus.
         */
        void onBeginEditing();

        /**
         * Notify subscriber that user has finished modifications on the EditText and released the focus.
         *
         * @param content                  current text of the EditText
         * @param allowSubscriberToConsume if true, {@link EditTextLayout.Listener#onFinishEditing(String, boolean)}
         *                                 result will allow EditTextLayout
         *                                 to continue and pass focus to next view in hierarchy. If false, subscriber
         *                                 should not consume the event.
         * @return true if content has been successfully consumed, false otherwise. False will prevent View hierarchy
         * from continuing.
         */
        boolean onFinishEditing(@Nullable String content, boolean allowSubscriberToConsume);

    }
}
