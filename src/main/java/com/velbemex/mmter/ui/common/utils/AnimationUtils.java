package com.velbemex.mmter.ui.common.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.velbemex.mmter.R;

public class AnimationUtils {

    /**
     * Starting the shake replaces any animation already running on the view.
     */
    public static void shake (Context context, View view) {
        Animation shakeAnim = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.ter_anim_snooze_error);
        view.startAnimation(shakeAnim);
    }

}
