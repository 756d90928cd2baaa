package com.quavinia.android.common.ui.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavinia.android.common.R;

/**
 * Small FAB with a side label. It must be a direct child of FABOverlayView, whose height drives
 * both animators.
 */
public class FABSubButton extends LinearLayout {

    FloatingActionButton fab;
    TextView label;

    public FABSubButton(Context context) {
        this(context, null);
    }

    /**
     * Builds a sub button in code. The label string doubles as the content description for the row
     * and the inner FAB, and the id lets click handlers tell buttons apart.
     */
    public static FABSubButton of(Context context,
                                  @IdRes int id, @DrawableRes int drawable, @StringRes int labelResId) {
        FABSubButton newFabSubButton = new FABSubButton(context);
        newFabSubButton.fab.setImageResource(drawable);
        newFabSubButton.setContentDescription(context.getString(labelResId));
        newFabSubButton.fab.setContentDescription(context.getString(labelResId));
        newFabSubButton.label.setText(labelResId);
        newFabSubButton.setId(id);

        return newFabSubButton;
    }

    public FABSubButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.fab_sub_button, this);

        setClickable(true);
        setFocusable(true);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);

        fab = (FloatingActionButton) findViewById(R.id.sub_fab_button);
        label = (TextView) findViewById(R.id.sub_fab_label);

        // Programmatic construction has no attributes, so the icon and label stay empty until set.
        if (attrs == null) {
            return;
        }

        TypedArray styledAttributes = null;
        try {
            styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.FABSubButton);
            Drawable src = styledAttributes.getDrawable(R.styleable.FABSubButton_android_src);
            String text = styledAttributes.getString(R.styleable.FABSubButton_android_text);

            fab.setImageDrawable(src);
            label.setText(text);
        } finally {
            if (styledAttributes != null) {
                styledAttributes.recycle();
            }
        }

    }

    public Animator getHidingAnimator() {

        // Throws ClassCastException unless the parent is a FABOverlayView.
        FABOverlayView fabOverlay = (FABOverlayView) getParent();

        float parentViewHeight = fabOverlay.getHeight();

        Animator hideLabelAnimator = ObjectAnimator.ofFloat(label, "alpha", 0f);

        AnimatorSet labelHidingSet = new AnimatorSet();
        labelHidingSet.play(hideLabelAnimator);
        labelHidingSet.setDuration(250);

        // Moving y to the parent's height puts the button's top at the overlay's bottom edge, just
        // out of view.
        Animator hideFabElt = ObjectAnimator.ofFloat(this, "y", parentViewHeight);

        AnimatorSet buttonHidingSet = new AnimatorSet();
        buttonHidingSet.play(hideFabElt);
        buttonHidingSet.setDuration(250);
        buttonHidingSet.setInterpolator(new AccelerateInterpolator());

        AnimatorSet hidingAnimatorSet = new AnimatorSet();
        // The label fades for 250 ms, then the button slides down for 250 ms, 500 ms in all.
        hidingAnimatorSet.playSequentially(labelHidingSet,
                buttonHidingSet);

        return hidingAnimatorSet;
    }

    public Animator getShowingAnimator() {
        FABOverlayView fabOverlay = (FABOverlayView) getParent();

        // The current laid-out Y is the target, so it must be read before the move below. Calling
        // this twice before the animation runs would take the off-screen Y as the target.
        float yPosition = getY();

        // Move fab elt off parent view before showing animation
        float parentViewHeight = fabOverlay.getHeight();
        // For example, an overlay 1200 px high starts the button at y 1500.
        setY(parentViewHeight + 300);

        // Hide label before showing animation
        label.setAlpha(0f);

        Animator fab = ObjectAnimator.ofFloat(this, "y", yPosition);

        AnimatorSet fabSet = new AnimatorSet();
        fabSet.play(fab);
        fabSet.setDuration(250);

        Animator showLabelAnimator = ObjectAnimator.ofFloat(label, "alpha", 1f);

        AnimatorSet labelSet = new AnimatorSet();
        labelSet.play(showLabelAnimator);
        labelSet.setDuration(250);

        fabSet.setInterpolator(new DecelerateInterpolator());

        AnimatorSet showingAnimatorSet = new AnimatorSet();
        // The button rises first, then the label fades in, 500 ms in all.
        showingAnimatorSet.playSequentially(fabSet, labelSet);

        return showingAnimatorSet;
    }
}
