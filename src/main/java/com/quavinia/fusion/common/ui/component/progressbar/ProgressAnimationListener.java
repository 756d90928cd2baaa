package com.quavinia.fusion.common.ui.component.progressbar;

/**
 * Used when {@link com.quavinia.fusion.common.ui.component.progressbar.CircleProgressBar} animation's progress changes
 */
public interface ProgressAnimationListener {
    /**
     * Callback when progress value of the {@link com.quavinia.fusion.common.ui.component.progressbar.CircleProgressBar} changes
     *
     * @param progress progress value
     */
    void onValueChanged(float progress);

    /**
     * Callback when animation ends
     */
    void onAnimationEnd();
}
