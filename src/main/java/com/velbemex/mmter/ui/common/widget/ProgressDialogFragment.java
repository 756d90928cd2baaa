package com.velbemex.mmter.ui.common.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velbemex.mmter.R;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A progress dialog fragment to display a loading message which disables the user interaction until it is dismissed.
 */
public class ProgressDialogFragment extends DialogFragment {

    @Nullable
    private TextView mMessageView;

    /**
     * The class name serves as the one tag, so show() and dismissCurrentDialog() find the same
     * fragment.
     */
    private static String getFragmentTag() {
        return ProgressDialogFragment.class.getName();
    }

    /**
     * The input is stored under the Input class name, the same key Input.from() reads back.
     */
    public static ProgressDialogFragment newInstance(Input input) {

        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(Input.class.getName(), input);
        progressDialogFragment.setArguments(args);
        return progressDialogFragment;
    }

    private void bindViews(View rootView) {
        mMessageView = (TextView) rootView.findViewById(R.id.textview_loading_message);
    }

    /**
     * Expects the arguments set by newInstance(). The message view may be absent from the layout,
     * so it is null-checked.
     */
    private void setupViews() {

        Input input = Input.from(getArguments());

        if (mMessageView != null) {
            mMessageView.setText(input.getMessage());
        }
    }

    private void setDescription(View rootView) {
        // Focusable in touch mode so the loader itself can take focus and announce its accessible
        // description.
        rootView.setFocusableInTouchMode(true);

        AccessibilityUtils.setMMTContentDescription(rootView, getString(R.string.accessible_loader));
    }

    /**
     * commitAllowingStateLoss lets this run after the host state is saved, but then the dialog may
     * not be restored afterwards.
     */
    public void show(FragmentManager fragmentManager) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(this, getFragmentTag());
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void hide() {
        dismiss();
    }

    /**
     * Static so a caller without a reference can close the loader. Does nothing when no fragment
     * holds the tag.
     */
    public static void dismissCurrentDialog(FragmentManager fragmentManager) {
        ProgressDialogFragment loadingDialogFragment =
                (ProgressDialogFragment) fragmentManager.findFragmentByTag(getFragmentTag());

        if (loadingDialogFragment != null) {
            loadingDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_loading_view, container, false);

        bindViews(rootView);

        setupViews();

        // Not cancelable: back and outside touches do not close it. Only hide() or
        // dismissCurrentDialog() do.
        setCancelable(false);

        setDescription(rootView);

        return rootView;
    }

    /**
     * POJO class to show the progress dialog fragment.
     */
    @Data
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    public static class Input implements Serializable {

        @Nullable
        private String message = null;

        public static Input from(Bundle args) {
            return (Input) args.getSerializable(Input.class.getName());
        }
    }
}
