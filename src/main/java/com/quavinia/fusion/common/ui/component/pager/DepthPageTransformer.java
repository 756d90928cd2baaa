package com.quavinia.fusion.common.ui.component.pager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.quavinia.fusion.R;

/**
 * Stacks pages: the page leaving to the left stays in place at full size, while the page on its
 * right fades, shrinks and slides in slower than the default scroll.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer
{
    @Override
    public void transformPage(@NonNull View view, float position)
    {

        int pageWidth = view.getWidth();

        boolean isLast = false;
        // A page whose R.id.isLast tag is true uses a 0.11 offset; a missing tag counts as false.
        Boolean isLastTag = (Boolean) view.getTag(R.id.isLast);
        if (isLastTag != null)
        {
            isLast = isLastTag.booleanValue();
        }

        // Shifts the thresholds for the last page. At position 0.5 its alpha is 0.91, where
        // another page gets 0.8.
        float lastPageTransformerCoef = isLast ? 0.11f : 0;

        if (position < -1)
        { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);

        } else if (position <= lastPageTransformerCoef)
        { // [-1,lastPageTransformerCoef]
            view.setAlpha(1);
            view.setTranslationX(0);
            view.setScaleX(1);
            view.setScaleY(1);

        } else if (position <= 1-lastPageTransformerCoef || (isLast && position <= 1)) { // ]lastPageTransformerCoef,1]
            // Fade the page out.
            view.setAlpha(1 - position + lastPageTransformerCoef + 0.3f);

            // Counteract the default slide transition
            view.setTranslationX(pageWidth * 0.9f * (-position + lastPageTransformerCoef));

            // Scale the page down (between 0.75 and 1)
            float scaleFactor = 0.75f + (0.25f * (1 - Math.abs(position)));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }
    }

}
