package com.quavinia.fusion.feature.itinerary.ui.routing;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.Itinerary;

import timber.log.Timber;

public class SelectRoutingEditionDialog extends DialogFragment implements View.OnClickListener {

    public static final String ARG_ITINERARY = "ARG_ITINERARY";
    public static final String ARG_CATEGORY = "ARG_CATEGORY";

    private static void revealCircular(View view) {
        view.setVisibility(View.VISIBLE);
        int cx = view.getWidth();
        int cy = view.getHeight();
        // The circle starts at the bottom centre (width / 2, height) and grows to a radius of
        // hypot(width, height), which reaches every corner. For a 400x300 view the centre is (200,
        // 300) and the radius is 500, while the farthest corner is about 361 away.
        Animator anim = ViewAnimationUtils.createCircularReveal(view, cx / 2, cy, 0, (float) Math.hypot(cx, cy));
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.start();
    }

    private void hideThenReveal(final View view) {
        view.setVisibility(View.INVISIBLE);
        // Posting defers the reveal until after layout. Before layout the width and height are 0,
        // which would give a zero-radius animation.
        view.post(() -> revealCircular(view));
    }

    public static SelectRoutingEditionDialog newInstance(final Itinerary itinerary, final DoorToDoorCategory category) {
        SelectRoutingEditionDialog f = new SelectRoutingEditionDialog();

        Bundle args = new Bundle();
        args.putParcelable(ARG_ITINERARY, itinerary);
        args.putSerializable(ARG_CATEGORY, category);
        f.setArguments(args);

        return f;
    }

    private Callbacks callbacks;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host context must implement Callbacks, or this cast throws ClassCastException.
        callbacks = (Callbacks) context;
    }

    @Override
    public void onClick(final View v){
        // The dialog is dismissed before the host is notified. dismissAllowingStateLoss does not
        // throw if the host state has already been saved.
        dismissAllowingStateLoss();

        switch (v.getId()) {
            case R.id.action_remove:
                callbacks.onRemove(getArguments().getParcelable(ARG_ITINERARY), (DoorToDoorCategory) getArguments().getSerializable(ARG_CATEGORY));
                break;
            case R.id.action_edit:
                callbacks.onEdit(getArguments().getParcelable(ARG_ITINERARY), (DoorToDoorCategory) getArguments().getSerializable(ARG_CATEGORY));
                break;
            default:
                Timber.w("Did not bind this action on activity");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // With a transparent window background, only the inflated layout shows, and that layout is
        // what the reveal animates.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(final @NonNull LayoutInflater inflater, final @Nullable ViewGroup container, final @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_select_modify_remove, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The host reference is dropped on detach so the dialog does not keep it.
        callbacks = null;
    }

    @Override
    public void onViewCreated(final @NonNull View view, final @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.action_edit).setOnClickListener(this);
        view.findViewById(R.id.action_remove).setOnClickListener(this);

        hideThenReveal(view);
    }

    public interface Callbacks {

        void onEdit(Itinerary itinerary, DoorToDoorCategory category);

        void onRemove(Itinerary itinerary, DoorToDoorCategory category);
    }
}
