package com.quavinia.fusion.common.util

import android.content.Context
import androidx.annotation.DimenRes
import androidx.viewpager.widget.ViewPager
import com.quavinia.fusion.R
import kotlin.jvm.JvmStatic

object ViewPagerUtils {
    
    private fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }
    
    private fun setPagePadding(viewPager: ViewPager, horizontalPaddingPx: Int, pageMarginPx: Int) {
        // Without this, the neighbouring pages would be clipped by the padding and not peek in at
        // the sides.
        viewPager.clipToPadding = false
        viewPager.setPadding(horizontalPaddingPx, 0, horizontalPaddingPx, 0)
        viewPager.pageMargin = pageMarginPx
    }
    
    /**
     * Shows the next and previous viewPager pages slightly, with the current page centered on screen.
     * @param viewPager the viewPager you want to setup
     * @param itemWidthRes: the width of one item, used to compute the horizontal padding and the page margin.
     */
    @JvmStatic
    fun seeNextAndPreviousPage(viewPager: ViewPager, @DimenRes itemWidthRes: Int) {
        val context = viewPager.context
        val resources = context.resources
    
        val itemWidthPx = resources.getDimensionPixelSize(itemWidthRes)
        
        val screenWidth = getScreenWidth(context)
        var paddingHorizontalPx = screenWidth
        
        // Each side gets half the spare width, which centres one item. For example, (1080 - 800) /
        // 2 = 140 px.
        paddingHorizontalPx -= itemWidthPx
        paddingHorizontalPx /= 2
        
        // The gap between pages is the side padding minus spacing_large, such as 140 - 32 = 108
        // px. If that goes negative, half the padding is used instead.
        var margin = paddingHorizontalPx - resources.getDimensionPixelSize(R.dimen.spacing_large)
        if (margin < 0) {
            margin = paddingHorizontalPx/2
        }
    
        setPagePadding(viewPager, paddingHorizontalPx, margin)
    }
}
