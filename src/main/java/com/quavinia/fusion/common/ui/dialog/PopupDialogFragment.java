package com.quavinia.fusion.common.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quavinia.fusion.R;

/**
 * A full-screen popup with an optional title, a message and a close button.
 */
public class PopupDialogFragment extends DialogFragment {
    private TextView titleView;
    private TextView messageView;
    private View closeButton;

    /**
     * The key's value differs from the constant's name. Readers must use the constant, not a
     * guessed literal.
     */
    public static final String ARG_MESSAGE = "ARG_DISRUPTIONS";
    public static final String ARG_TITLE = "ARG_TITLE";

    public static PopupDialogFragment newInstance(@Nullable final String title, @NonNull final String message) {
        final PopupDialogFragment popupDialogFragment = new PopupDialogFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        // The title is stored only when given. Whether the key is present, not its value, decides
        // if the title view is shown.
        if (title != null) {
            args.putString(ARG_TITLE, title);
        }
        popupDialogFragment.setArguments(args);
        return popupDialogFragment;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // The dialog window exists by this point. MATCH_PARENT on both axes makes the popup fill
        // the screen.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The views were bound in onViewCreated, which runs before this method.
        final Bundle args = getArguments();
        final String message = args.getString(ARG_MESSAGE);
        if (args.containsKey(ARG_TITLE)) {
            titleView.setText(args.getString(ARG_TITLE));
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        messageView.setText(message);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allowing state loss lets the close tap work even after the state has been saved.
                dismissAllowingStateLoss();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_dialog_popup, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeButton = view.findViewById(R.id.imageButtonClose);
        titleView = (TextView) view.findViewById(R.id.global_popup_title);
        messageView = (TextView) view.findViewById(R.id.global_popup_contents);
    }
}
