package com.quavinia.fusion.feature.fid.ui.nsd;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quavinia.fusion.R;

/**
 * Frame holding an icon that turns around its vertical axis without end, starting as soon as the
 * view is built.
 */
public class CircularFlippingView extends FrameLayout {

    private ObjectAnimator flipAnim;

    public CircularFlippingView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public CircularFlippingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        inflate(context, R.layout.view_circular_flipping, this);
        ImageView flippingView = (ImageView) findViewById(R.id.flipping_view);
        startFlipAnimation(flippingView);
    }

    private void startFlipAnimation(ImageView flippingView){
        // One full turn from 0 to 360 degrees every 3600 ms, repeated forever. The easing slows
        // each turn at both ends.
        if (flipAnim != null) {
            flipAnim.cancel();
        }
        flipAnim = ObjectAnimator.ofFloat(flippingView, "rotationY", 0, 360);
        flipAnim.setDuration(3600);
        flipAnim.setRepeatCount(ObjectAnimator.INFINITE);
        flipAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        flipAnim.start();
    }

    /**
     * Despite the parameter name, this expects a resource id passed to setBackgroundResource, not
     * a color int.
     */
    public void changeBackgroundColor(int color) {
        findViewById(R.id.flipping_view_layout).setBackgroundResource(color);
    }

    public void changeFlippingIcon(int imgResources) {
        ImageView flippingView = (ImageView) findViewById(R.id.flipping_view);
        flippingView.setImageResource(imgResources);
        // Each call restarts the animation on the same view. The earlier animator is cancelled
        // first.
        startFlipAnimation(flippingView);
    }
}
