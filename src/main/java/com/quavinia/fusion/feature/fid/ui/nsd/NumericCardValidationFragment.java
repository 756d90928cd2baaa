package com.quavinia.fusion.feature.fid.ui.nsd;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.HtmlCompatUtils;

/**
 * Validation step showing the stored picture with a terms checkbox. Confirming asks the host to
 * subscribe, and going back asks it to restart from the photo step.
 */
public class NumericCardValidationFragment extends Fragment implements OnClickListener, OnCheckedChangeListener {

    private static final String ARG_PICTURE_URI = "ARG_PICTURE_URI";

    private Uri pictureUri;

    private Callbacks callbacks;

    private ImageView pictureImageView;
    private View confirmButton;

    public static NumericCardValidationFragment newInstance(final Uri pictureUri) {
        NumericCardValidationFragment fragment = new NumericCardValidationFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARG_PICTURE_URI, pictureUri);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Read here, after onViewCreated, so that showPicture finds pictureImageView already
        // bound.
        if (getArguments() != null) {
            pictureUri = getArguments().getParcelable(ARG_PICTURE_URI);
        }

        showPicture();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Callbacks are optional. If the host does not implement them, both buttons do nothing.
        if (context instanceof Callbacks) {
            callbacks = (Callbacks) context;
        }
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // Confirm is enabled only while the terms box is checked.
        confirmButton.setEnabled(isChecked);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.previous_button:
                notifyRetryTakePicture();
                break;

            case R.id.confirm_button:
                notifyValidateSubscription();
                break;

            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_numeric_card_validation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        pictureImageView = (ImageView) view.findViewById(R.id.user_picture_imageview);

        ((CheckBox) view.findViewById(R.id.cgu_checkbox)).setOnCheckedChangeListener(this);

        TextView cguLinkTextView = (TextView) view.findViewById(R.id.cgu_link_textview);
        // Without LinkMovementMethod the links in the HTML text would not respond to taps.
        cguLinkTextView.setMovementMethod(LinkMovementMethod.getInstance());
        cguLinkTextView.setText(HtmlCompatUtils.fromHtml(getString(R.string.Numeric_Card_CGU_Link_Texview)));
        cguLinkTextView.setClickable(true);

        view.findViewById(R.id.previous_button).setOnClickListener(this);
        confirmButton = view.findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(this);
    }

    private void showPicture() {
        // A null URI leaves the image view as the layout defines it.
        if (pictureUri != null) {
            pictureImageView.setImageURI(pictureUri);
        }
    }

    private void notifyRetryTakePicture() {
        if (callbacks != null) {
            callbacks.onRetryTakePicture();
        }
    }

    private void notifyValidateSubscription() {
        if (callbacks != null) {
            callbacks.onValidateSubscription();
        }
    }

    public interface Callbacks {
        void onRetryTakePicture();

        void onValidateSubscription();
    }
}
