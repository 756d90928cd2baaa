package com.quavinia.fusion.common.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.TrackedBottomSheetDialogFragment;

/**
 * A bottom sheet dialog whose content comes from subclasses. It opens fully expanded and closes
 * once the user collapses or hides it.
 */
public abstract class AbstractBottomSheetFragment extends TrackedBottomSheetDialogFragment {
    private BottomSheetBehavior bottomSheetBehavior;

    private final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback =
            new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Collapsing counts as closing, so the sheet never rests half open.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN ||
                            newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        dismissAllowingStateLoss();
                    } else if (isScrollable()) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            };

    public abstract View getContentView();

    public abstract void afterViews(View view);

    private void observeLayout(View view) {
        // This runs on every global layout pass, so the behavior is fetched again and re-expanded
        // each time the content lays out.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> setupBottomSheet());
    }

    protected abstract boolean isScrollable();

    private void setupBottomSheet() {
        // Assumes the dialog is a BottomSheetDialog. design_bottom_sheet is the container that
        // dialog wraps the content in.
        final BottomSheetDialog dialog = (BottomSheetDialog)getDialog();
        final FrameLayout bottomSheet =
                (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onDestroy() {
        final View view = this.getView();
        if (view != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(null);
        }
        super.onDestroy();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // afterViews runs before the content is attached to the dialog.
        final View content = getContentView();
        afterViews(content);
        dialog.setContentView(content);
        observeLayout(content);
    }
}
