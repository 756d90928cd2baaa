/*
 * newInstance creates a fragment with no arguments. onCreate then fills the title and message from
 * string resources before calling the parent's onCreate.
 */
package com.quavinia.fusion.feature.train.ui;

import android.os.Bundle;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.dialog.PopupDialogFragment;

/**
 * Popup opened by the train sheet's question mark: explains the information shown on the train's stops.
 */
public class NewInfoPopupDialogFragment extends PopupDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only when no arguments exist, so arguments a recreated fragment already holds are kept.
        if (getArguments() == null) {
            final Bundle args = new Bundle();
            args.putString(ARG_TITLE, getString(R.string.train_new_info_popup_title));
            args.putString(ARG_MESSAGE, getString(R.string.train_new_info_popup_message));
            setArguments(args);
        }
        // Runs after setArguments so the parent works with the filled-in title and message.
        super.onCreate(savedInstanceState);
    }

    public static NewInfoPopupDialogFragment newInstance() {
        return new NewInfoPopupDialogFragment();
    }
}
