package com.quavinia.fusion.common.util.disruption

import androidx.annotation.StyleRes

import com.quavinia.fusion.R

/**
 * Each constant lists six text styles in one fixed size order: small, base, medium, large, XLarge,
 * XXLarge. A new constant must keep that argument order, or callers reading a size property will
 * get the wrong style.
 */
enum class DisruptionTextAppearance(@StyleRes val appearanceSmall: Int, @StyleRes val appearanceBase: Int,
                                    @StyleRes val appearanceMedium: Int, @StyleRes val appearanceLarge: Int,
                                    @StyleRes val appearanceXLarge: Int, @StyleRes val appearanceXXLarge: Int) {

    /**
     * Unlike the other constants, the medium slot here uses the Blue "Mid" style rather than a
     * "Medium" one.
     */
    DISPLAY_NORMAL(
            R.style.TextAppearance_Blue_Small,
            R.style.TextAppearance_Blue,
            R.style.TextAppearance_Blue_Mid,
            R.style.TextAppearance_Blue_Large,
            R.style.TextAppearance_Blue_XLarge,
            R.style.TextAppearance_Blue_XXLarge
    ),

    /**
     * Every constant must supply all six sizes, because each size property is read directly.
     */
    DISPLAY_CANCELLED(
            R.style.TextAppearance_Cancelled_Small,
            R.style.TextAppearance_Cancelled,
            R.style.TextAppearance_Cancelled_Medium,
            R.style.TextAppearance_Cancelled_Large,
            R.style.TextAppearance_Cancelled_XLarge,
            R.style.TextAppearance_Cancelled_XXLarge
    ),

    DISPLAY_DISRUPTION(
            R.style.TextAppearance_Yellow_Small,
            R.style.TextAppearance_Yellow,
            R.style.TextAppearance_Yellow_Medium,
            R.style.TextAppearance_Yellow_Large,
            R.style.TextAppearance_Yellow_XLarge,
            R.style.TextAppearance_Yellow_XXLarge
    ),

    DISPLAY_WORK(
            R.style.TextAppearance_Work_Small,
            R.style.TextAppearance_Work,
            R.style.TextAppearance_Work_Medium,
            R.style.TextAppearance_Work_Large,
            R.style.TextAppearance_Work_XLarge,
            R.style.TextAppearance_Work_XXLarge
    ),

    DISPLAY_INFORMATION(
            R.style.TextAppearance_Information_Small,
            R.style.TextAppearance_Information,
            R.style.TextAppearance_Information_Medium,
            R.style.TextAppearance_Information_Large,
            R.style.TextAppearance_Information_XLarge,
            R.style.TextAppearance_Information_XXLarge
    ),

    DISPLAY_PAST(
            R.style.TextAppearance_Past_Small,
            R.style.TextAppearance_Past,
            R.style.TextAppearance_Past_Medium,
            R.style.TextAppearance_Past_Large,
            R.style.TextAppearance_Past_XLarge,
            R.style.TextAppearance_Past_XXLarge
    )
}
