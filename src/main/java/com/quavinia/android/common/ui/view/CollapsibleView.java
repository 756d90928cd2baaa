package com.quavinia.android.common.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.quavinia.android.common.R;
import com.quavinia.android.common.ui.animation.ExpandOrCollapseAnimation;

public class CollapsibleView extends LinearLayout implements View.OnClickListener {

    public interface Callbacks {

        void onCollapsibleViewVisibility(boolean visible);
    }

    private ImageButton indicatorButton;
    private FrameLayout collapsibleContainer;
    private FrameLayout titleView;
    private Callbacks callbacks;

    public CollapsibleView(Context context) {
        this(context, null);
    }

    public CollapsibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }


    /**
     * The view_collapsible layout must provide the title, icon, content and widget_frame ids. A
     * click anywhere on widget_frame toggles the view.
     */
    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_collapsible, this);
        setOrientation(VERTICAL);

        titleView = findViewById(android.R.id.title);
        indicatorButton = findViewById(android.R.id.icon);
        collapsibleContainer = findViewById(android.R.id.content);

        TypedArray typedArray =
                getContext().obtainStyledAttributes(attrs, R.styleable.CollapsibleView, defStyle, 0);


        // A missing iconIndicator gives 0, which clears the indicator image.
        int indicatorResource = typedArray.getResourceId(R.styleable.CollapsibleView_iconIndicator, 0);
        indicatorButton.setImageResource(indicatorResource);

        typedArray.recycle();

        findViewById(android.R.id.widget_frame).setOnClickListener(this);
    }

    @SuppressLint("NewApi")
    private void rotateIndicator(boolean expand) {
        indicatorButton.animate().rotationBy(expand ? 180 : -180);
    }

    /**
     * Collapses at once, without animation. The callback fires even when the view was already
     * collapsed.
     */
    public void collapse() {
        if (isExpanded()) {
            collapsibleContainer.setVisibility(View.GONE);
            rotateIndicator(false);
        }

        if (callbacks != null) {
            callbacks.onCollapsibleViewVisibility(false);
        }
    }

    /**
     * Expands at once, without animation. The callback fires even when the view was already
     * expanded.
     */
    public void expand() {
        if (!isExpanded()) {
            collapsibleContainer.setVisibility(VISIBLE);
            rotateIndicator(true);
        }

        if (callbacks != null) {
            callbacks.onCollapsibleViewVisibility(true);
        }
    }

    public FrameLayout getCollapsibleView() {
        return collapsibleContainer;
    }

    public FrameLayout getContentView() {
        return titleView;
    }

    public boolean isExpanded() {
        return collapsibleContainer.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onClick(View v) {
        // The direction comes from the animation. Both the rotation and the callback follow
        // isToExpand, and the callback waits until the animation ends.
        ExpandOrCollapseAnimation expandAnimation = new ExpandOrCollapseAnimation(collapsibleContainer);
        expandAnimation.setDuration(200);
        expandAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (expandAnimation.isToExpand()) {
                    // Make sure collapsible is visible.
                    Rect hitRect = new Rect();
                    getRootView().getHitRect(hitRect);
                    // Passing false lets the scroll be animated rather than immediate.
                    requestRectangleOnScreen(hitRect, false);
                }

                if (callbacks != null) {
                    callbacks.onCollapsibleViewVisibility(expandAnimation.isToExpand());
                }
            }
        });

        collapsibleContainer.startAnimation(expandAnimation);
        rotateIndicator(expandAnimation.isToExpand());
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        indicatorButton.setEnabled(enabled);

        // Disabling collapses without animation and detaches the click listener, so the header no
        // longer toggles.
        if (enabled) {
            findViewById(android.R.id.widget_frame).setOnClickListener(this);
        } else {
            collapse();
            findViewById(android.R.id.widget_frame).setOnClickListener(null);
        }
    }
}
