package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.common.utils.AccessibilityHelper;

/**
 * Card with a text field and a result list. Each edit and the Done action are forwarded to the
 * listener set by setListener.
 */
public class AutoCompleteCardView extends FrameLayout {

    private EditText mAutoCompleteEditText;
    private RecyclerView mAutocompletionResultRecyclerView;
    private AutoCompleteCardView.Listener mListener;

    public AutoCompleteCardView(Context context) {
        this(context, null);
    }

    public AutoCompleteCardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoCompleteCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated into this view before bindViews, which looks up children by
        // id.
        inflate(getContext(), R.layout.view_card_auto_complete, this);
        bindViews();
        initViews();
    }

    private void bindViews() {
        mAutoCompleteEditText = findViewById(R.id.edit_text_station_autocompletion_station);
        mAutocompletionResultRecyclerView = findViewById(R.id.recycler_view_autocompletion_result);
    }

    private void initViews() {
        mAutocompletionResultRecyclerView.setHasFixedSize(true);
        mAutocompletionResultRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAutocompletionResultRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1, 0f));
        mAutoCompleteEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String editTextValue = s.toString();
                // This runs after every edit, including one that clears the field, so the listener
                // also gets "". setListener must run before the first edit because mListener is
                // not checked for null.
                mListener.performFiltering(editTextValue);
            }
        });

         mAutoCompleteEditText.setOnEditorActionListener((v, actionId, event) -> {

            boolean handled = false;
            // This covers the soft keyboard Done action and a hardware Enter key. Enter arrives as
            // IME_NULL with a key event, and the event is only read in that case.
            if (actionId == EditorInfo.IME_ACTION_DONE || (actionId == EditorInfo.IME_NULL && event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                mListener.onDoneClicked();
                handled = true;
            }
            // Returning false leaves other editor actions to their default handling.
            return handled;

        });
    }

    /**
     * Only when accessibility is enabled, this moves focus to the field and announces it as
     * focused.
     */
    public void onResumeTalkBack() {
        AccessibilityHelper.runIfAccessibilityEnabled(getContext(), () -> {
            mAutoCompleteEditText.requestFocus();
            mAutoCompleteEditText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        });
    }


    public void setAdapter(RecyclerView.Adapter adapterList) {
        mAutocompletionResultRecyclerView.setAdapter(adapterList);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public interface Listener {
        void performFiltering(String pattern);

        void onDoneClicked();
    }

}
