package com.quavinia.fusion.feature.crisis;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.HtmlCompatUtils;

public class CrisisDialogFragment extends DialogFragment {

    /**
     * Values go into the arguments bundle so they survive when the fragment is recreated.
     */
    @NonNull
    public static CrisisDialogFragment newInstance(@NonNull String titleCrisis, @NonNull String contentCrisis) {
        final CrisisDialogFragment fragment = new CrisisDialogFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_TITLE, titleCrisis);
        args.putString(ARG_CONTENT, contentCrisis);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_CONTENT = "ARG_CONTENT";

    /**
     * Untitled dialog using the platform Holo dialog theme. The lint suppression covers that
     * platform constant.
     */
    @SuppressLint("InlinedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NO_TITLE;
        int theme = android.R.style.Theme_Holo_Dialog;
        setStyle(style, theme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_crisis, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bind buttons
        view.findViewById(R.id.imageButtonClose).setOnClickListener(view1 -> dismissAllowingStateLoss());
        // bind views
        TextView textViewTitle = view.findViewById(R.id.Crisis_TitleTextView);
        TextView textViewDescription = view.findViewById(R.id.Crisis_DescriptionTextView);

        // fetch arguments && fill UI
        String title = getArguments().getString(ARG_TITLE);
        String content = getArguments().getString(ARG_CONTENT);

        textViewTitle.setText(title);
        // Content is parsed as HTML, and the movement method makes its links clickable.
        textViewDescription.setText(HtmlCompatUtils.fromHtml(content));
        textViewDescription.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
