package com.solraren.android.sdk;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.solraren.android.R;

/**
 * Floating camera button plus a full-screen status overlay, each added directly to the
 * WindowManager as its own overlay window. initViews must run before any other method here, since
 * every view field is assigned there.
 */
public class FloatingSnapshotWidget {

    public ProgressBar progressBar;

    public AppCompatTextView statusText;

    public AppCompatImageView statusImage;

    public AppCompatImageView spacerImage;

    public AppCompatButton closeButton;

    /**
     * A single shared instance, so removeViews can cancel the delayed dismiss that
     * updateSnapshotStatus posts.
     */
    public Runnable hideRunnable;

    /**
     * One animator reused for every snap-to-edge movement.
     */
    public ValueAnimator moveAnimator;

    public ImageView cameraIcon;

    public WindowManager.LayoutParams widgetParams;

    @Nullable
    public WidgetActionListener listener = null;

    /**
     * Stays 0 until the first global layout of floatingView records it. While it is 0,
     * getDisplaySize falls back to display metrics.
     */
    public int screenWidth;

    public int screenHeight;

    @VisibleForTesting
    public View snapshotStatusView;

    @VisibleForTesting
    public View floatingView;

    @NonNull
    public final Context context;

    @NonNull
    public final WindowManager windowManager;

    @NonNull
    public final SdkContext settings;

    public interface WidgetActionListener {
        void onWidgetClick();

        void onWidgetLongClick();
    }

    public FloatingSnapshotWidget(@NonNull Context context,
                                  @NonNull WindowManager windowManager,
                                  @NonNull SdkContext settings) {
        this.context = context;
        this.windowManager = windowManager;
        this.settings = settings;
    }

    /**
     * Attaches both overlay windows. Calling it twice would add a second pair of windows while the
     * fields point only at the newest pair.
     */
    @SuppressLint("InflateParams")
    public void initViews() {
        hideRunnable = new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        };

        moveAnimator = createAnimator();

        LayoutInflater inflater = LayoutInflater.from(context);

        floatingView = createFloatingWidget(inflater);

        // Registered before the first layout pass, so the size is measured once the widget is
        // actually attached.
        ViewTreeObserver vto = floatingView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(createLayoutListener());

        // Inflated without a parent because the view becomes the root of its own window.
        snapshotStatusView = inflater.inflate(R.layout.solraren_snapshot_status_layout, null, false);

        progressBar = setupProgressBar(snapshotStatusView);
        statusImage = snapshotStatusView.findViewById(R.id.snapshot_status_image);
        statusText = snapshotStatusView.findViewById(R.id.snapshot_status_text);

        spacerImage = snapshotStatusView.findViewById(R.id.snapshot_spacer);
        closeButton = snapshotStatusView.findViewById(R.id.close_button);

        windowManager.addView(snapshotStatusView, createStatusParams());
    }

    /**
     * Only views that still hold a window token are removed, because WindowManager.removeView
     * throws for a view that is not attached. The pending hide callback is dropped so dismiss
     * cannot run after detachment.
     */
    public void removeViews() {
        if (floatingView.getWindowToken() != null) {
            windowManager.removeView(floatingView);
        }

        if (snapshotStatusView.getWindowToken() != null) {
            snapshotStatusView.removeCallbacks(hideRunnable);
            windowManager.removeView(snapshotStatusView);
        }
    }

    @NonNull
    public final ViewTreeObserver.OnGlobalLayoutListener createLayoutListener() {
        return new ViewTreeObserver.OnGlobalLayoutListener() {

            public final void removeListener(ViewTreeObserver obs) {
                ViewTreeObserverHelper.removeOnGlobalLayoutListener(obs, this);
            }

            @Override
            public void onGlobalLayout() {
                Pair<Integer, Integer> pair = getDisplaySize(floatingView);

                screenWidth = pair.first;
                screenHeight = pair.second;

                removeListener(floatingView.getViewTreeObserver());
            }
        };
    }

    @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
    @NonNull
    public final View createFloatingWidget(@NonNull LayoutInflater inflater) {
        // Inflate the widget from its layout file.
        final View floatingWidget = inflater.inflate(R.layout.solraren_floating_widget_layout, null, false);

        // Widget layout params and its position on screen.
        widgetParams = createWidgetParams();

        windowManager.addView(floatingWidget, widgetParams);

        // Initialize icon.
        cameraIcon = floatingWidget.findViewById(R.id.client_mode_icon_id);

        // Setup touch and click listeners for the widget.
        WidgetTouchListener touchHandler = new WidgetTouchListener();
        // One handler is shared by the click and long-click listeners, so both can ignore a touch
        // that turned into a drag.
        cameraIcon.setOnTouchListener(touchHandler);
        cameraIcon.setOnClickListener(new WidgetClickListener(touchHandler));
        cameraIcon.setOnLongClickListener(new WidgetLongClickListener(touchHandler));

        // Static snapshot mode changes only the icon drawable.
        if (settings.getBoolean(ClientModeKey.CLIENT_MODE_STATIC_SNAPSHOT_MODE, false)) {
            cameraIcon.setImageResource(R.drawable.solraren_static_snapshot_camera);
        }

        return floatingWidget;
    }

    public void showCameraIcon() {
        if (settings.getBoolean(ClientModeKey.CLIENT_MODE_STATIC_SNAPSHOT_MODE, false)) {
            ToastPresenter.setImage(cameraIcon, R.drawable.solraren_static_snapshot_camera);
        } else {
            ToastPresenter.setImage(cameraIcon, R.drawable.solraren_img_client_mode_fab);
        }
    }

    /**
     * The spinner is shown and the result image hidden, and the floating button stays hidden while
     * a capture runs.
     */
    public void showInProgress() {
        if (settings.getBoolean(ClientModeKey.CLIENT_MODE_STATIC_SNAPSHOT_MODE, false)) {
            statusText.setText(R.string.solraren_static_snapshot_status_in_progress);
        } else {
            statusText.setText(R.string.solraren_snapshot_status_in_progress);
        }

        ToastPresenter.show(progressBar);

        showStatusView();

        ToastPresenter.hide(statusImage);

        ToastPresenter.hide(floatingView);
    }

    public void showButtons() {
        closeButton.setVisibility(View.VISIBLE);
        spacerImage.setVisibility(View.VISIBLE);
    }

    public void hideButtons() {
        closeButton.setVisibility(View.GONE);
        spacerImage.setVisibility(View.GONE);
    }

    public void showWidget() {
        ToastPresenter.show(floatingView);
    }

    public void hideWidget() {
        ToastPresenter.hide(floatingView);
    }

    /**
     * Circular reveal needs Lollipop. Older devices only toggle visibility.
     */
    public final void showStatusView() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            animateReveal(snapshotStatusView);
        } else {
            ToastPresenter.show(snapshotStatusView);
        }
    }

    /**
     * Every state other than FAILED is shown as saved. A failure stays on screen until the close
     * button is pressed, while success dismisses itself after 2 * 1000 = 2000 ms.
     */
    public void updateSnapshotStatus(@NonNull final ScreenRecorder.ScreenRecorderState state) {
        if (state == ScreenRecorder.ScreenRecorderState.FAILED) {
            int failedTextRes;

            if (settings.getBoolean(ClientModeKey.CLIENT_MODE_STATIC_SNAPSHOT_MODE, false)) {
                failedTextRes = R.string.solraren_static_snapshot_status_failed;
            } else {
                failedTextRes = R.string.solraren_snapshot_status_failed;
            }

            statusImage.setImageResource(R.drawable.solraren_img_snapshot_fail);
            // The drawable id is stored as a tag because ImageView does not expose which resource
            // it shows.
            statusImage.setTag(R.drawable.solraren_img_snapshot_fail);

            statusText.setText(failedTextRes);

            ToastPresenter.hide(progressBar);
            ToastPresenter.show(statusImage);

            showButtons();

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } else {
            int savedTextRes;

            if (settings.getBoolean(ClientModeKey.CLIENT_MODE_STATIC_SNAPSHOT_MODE, false)) {
                savedTextRes = R.string.solraren_static_snapshot_status_saved;
            } else {
                savedTextRes = R.string.solraren_snapshot_status_saved;
            }

            statusImage.setImageResource(R.drawable.solraren_img_snapshot_success);
            statusImage.setTag(R.drawable.solraren_img_snapshot_success);

            statusText.setText(savedTextRes);

            ToastPresenter.hide(progressBar);
            ToastPresenter.show(statusImage);

            snapshotStatusView.postDelayed(hideRunnable, 2 * DateUtils.SECOND_IN_MILLIS);
        }
    }

    public void setListener(WidgetActionListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        this.listener = null;
    }

    /**
     * Returns to the idle state: status overlay hidden, floating button visible, close controls
     * gone.
     */
    public final void dismiss() {
        hideStatusView();

        showWidget();

        hideButtons();
    }

    public final void hideStatusView() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            animateHide(snapshotStatusView);
        } else {
            ToastPresenter.hide(snapshotStatusView);
        }
    }

    /**
     * TYPE_APPLICATION_OVERLAY is used from Android O and TYPE_PHONE before it. The window is
     * neither focusable nor touch-modal, so touches outside the small button reach the app
     * beneath. With END gravity, x is an offset from the right edge. With CENTER_VERTICAL, y is an
     * offset from the vertical centre.
     */
    public final WindowManager.LayoutParams createWidgetParams() {
        int LAYOUT_FLAG;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_PHONE;
        }

        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                // Height
                WindowManager.LayoutParams.WRAP_CONTENT,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                PixelFormat.TRANSLUCENT
        );

        params.windowAnimations = android.R.style.Animation_Translucent;
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
        return params;
    }

    /**
     * Full-screen overlay window using the same version-dependent type as the floating button.
     */
    public final WindowManager.LayoutParams createStatusParams() {
        int LAYOUT_FLAG;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_PHONE;
        }

        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                PixelFormat.TRANSLUCENT
        );

        params.windowAnimations = android.R.style.Animation_Translucent;
        return params;
    }

    /**
     * The circle grows from the horizontal centre of the floating button at its top edge. Its
     * radius runs from 0 to the overlay's diagonal, so the last frame covers every corner. For
     * example, 1080x1920 gives hypot ≈ 2203.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void animateReveal(@NonNull View animateView) {
        int[] loc = new int[2];
        floatingView.getLocationOnScreen(loc);

        Animator reveal = ViewAnimationUtils.createCircularReveal(animateView,
                loc[0] + getViewWidth(floatingView) / 2,
                loc[1],
                0,
                (float) Math.hypot((double) animateView.getWidth(), (double) animateView.getHeight()));

        // Made visible before the animation starts; the reveal only clips a view that is already
        // shown.
        ToastPresenter.show(animateView);
        reveal.start();
    }

    /**
     * Reverse of the reveal. The view is hidden only in onAnimationEnd.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void animateHide(@NonNull final View animateView) {
        int[] loc = new int[2];
        floatingView.getLocationOnScreen(loc);

        Animator reveal = ViewAnimationUtils.createCircularReveal(animateView,
                loc[0] + snapshotStatusView.getWidth() / 2,
                loc[1],
                (float) Math.hypot((double) animateView.getWidth(), (double) animateView.getHeight()),
                0);

        reveal.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ToastPresenter.hide(snapshotStatusView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        reveal.start();
    }

    /**
     * Visible frame of the view's window, which excludes system decorations. It is replaced by
     * full display metrics while no size has been recorded yet.
     */
    @NonNull
    public final Pair<Integer, Integer> getDisplaySize(@NonNull View view) {
        View rootView = view.getRootView();

        int height = 0;
        int width = 0;
        if (rootView != null) {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            height = r.height();
            width = r.width();
        }

        if (screenWidth == 0 || screenHeight == 0) {
            // Compute window size
            DisplayMetrics size = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(size);

            height = size.heightPixels;
            width = size.widthPixels;
        }

        return new Pair<>(height, width);
    }

    /**
     * Tints the indeterminate spinner with the SDK blue. A null theme resolves the colour without
     * theme attributes.
     */
    @NonNull
    public final ProgressBar setupProgressBar(View v) {
        final ProgressBar progressSpinner = v.findViewById(R.id.snapshot_status_progress);

        DrawableTinter.setTint(progressSpinner.getIndeterminateDrawable(),
                ResourcesCompat.getColor(context.getResources(), R.color.solraren_blue, null));

        return progressSpinner;
    }

    /**
     * Non-final so the width can be substituted. View.getWidth returns 0 before layout.
     */
    @VisibleForTesting
    public int getViewWidth(@NonNull View view) {
        return view.getWidth();
    }

    /**
     * 250 ms with acceleration, used for the snap-to-edge movement.
     */
    @NonNull
    public final ValueAnimator createAnimator() {
        ValueAnimator animator = new ValueAnimator();
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(250);

        return animator;
    }

    public class WidgetLongClickListener implements View.OnLongClickListener {

        public final WidgetTouchListener touchHandler;

        public WidgetLongClickListener(WidgetTouchListener touchHandler) {
            this.touchHandler = touchHandler;
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning true consumes the long press, so no click follows it.
            if (touchHandler.isMovable()) {
                if (listener != null) {
                    listener.onWidgetLongClick();
                }
            }
            return true;
        }
    }

    public class WidgetClickListener implements View.OnClickListener {

        public final WidgetTouchListener touchHandler;

        public WidgetClickListener(WidgetTouchListener touchHandler) {
            this.touchHandler = touchHandler;
        }

        @Override
        public void onClick(View v) {
            // Forwarded only when the touch stayed within the click threshold; a drag never
            // reaches the listener.
            if (touchHandler.isMovable()) {
                if (listener != null) {
                    listener.onWidgetClick();
                }
            }
        }
    }

    /**
     * movable is true only while the finger stays within 70 px of the touch-down point on both
     * axes. Once exceeded it stays false until the next ACTION_DOWN.
     */
    public class WidgetTouchListener implements View.OnTouchListener {

        public int startX;

        public int startY;

        public float touchDownRawX;

        public float touchDownRawY;

        public boolean movable = true;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Reset at the start of every gesture.
                    movable = true;

                    recordTouchDown(event, widgetParams);
                    break;
                case MotionEvent.ACTION_UP:
                    animateSnapToEdge(floatingView, widgetParams, screenHeight);
                    break;
                case MotionEvent.ACTION_MOVE:
                    applyDrag(event);

                    // The new position is applied on every move event, before the tap check.
                    windowManager.updateViewLayout(floatingView, widgetParams);

                    updateMovable(event);

                    break;

                default:
                    return false;
            }
            // Returns false so the view's own click and long-click detection still runs.
            return false;
        }

        /**
         * Moves to x = 0 or to the given width minus the view width, depending on which half the
         * view centre is in. For example, with 1080 and a 120 px view, the right bound is 960 and
         * the middle is 540. x = 400 has its centre at 460 < 540, so it goes to 0.
         */
        public final void animateSnapToEdge(@NonNull final View floatingView,
                                            @NonNull final WindowManager.LayoutParams params,
                                            @NonNull Integer screenWidth) {
            int viewWidth = getViewWidth(floatingView);
            int rightEdgeX = screenWidth - viewWidth;
            int middle = screenWidth / 2;
            int nearestBorder;

            if (params.x + viewWidth / 2 < middle) {
                nearestBorder = 0;
            } else {
                nearestBorder = rightEdgeX;
            }

            moveAnimator.setFloatValues(params.x, nearestBorder);
            moveAnimator.removeAllUpdateListeners();
            moveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The animated float is truncated to whole pixels.
                    params.x = ((Float) animation.getAnimatedValue()).intValue();
                    windowManager.updateViewLayout(floatingView, params);
                }
            });
            moveAnimator.start();
        }

        public boolean isMovable() {
            return movable;
        }

        public final void updateMovable(MotionEvent event) {
            if (movable) {
                movable = isClick(event);
            }
        }

        /**
         * Raw coordinates are used because the window itself moves during a drag, so view-relative
         * coordinates would shift with it. A move of (60, 60) is still a tap; 70 on either axis is
         * not.
         */
        public final boolean isClick(@NonNull MotionEvent event) {
            float diffX = Math.abs(touchDownRawX - event.getRawX());
            float diffY = Math.abs(touchDownRawY - event.getRawY());

            return diffX < 70 && diffY < 70;
        }

        /**
         * Raw X is subtracted because x counts from the right edge under END gravity. For example,
         * startX 100 with the finger moving from 500 to 530 gives x = 70, floored at 0. y adds the
         * raw delta, so startY 0 moved down 50 gives y = 50, clamped symmetrically around 0.
         */
        @NonNull
        public final Pair<Integer, Integer> computeClampedPosition(@NonNull MotionEvent event) {
            int x = Math.max(startX - (int) (event.getRawX() - touchDownRawX), 0);
            int y = startY + (int) (event.getRawY() - touchDownRawY);

            x = Math.min(screenHeight - getViewWidth(floatingView), x);
            y = Math.min(screenWidth / 2, Math.max(y, -screenWidth / 2));
            return new Pair<>(x, y);
        }

        public final void applyDrag(MotionEvent event) {
            Pair<Integer, Integer> pos = computeClampedPosition(event);
            widgetParams.x = pos.first;
            widgetParams.y = pos.second;
        }

        /**
         * Window position and raw touch point are captured together, and every later drag is
         * computed relative to both.
         */
        public final void recordTouchDown(MotionEvent event, WindowManager.LayoutParams params) {
            startX = params.x;
            startY = params.y;
            touchDownRawX = event.getRawX();
            touchDownRawY = event.getRawY();
        }
    }
}
