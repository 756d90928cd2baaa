package com.quavinia.fusion.common.ui.component.transportationview.color

import androidx.annotation.ColorRes
import com.quavinia.fusion.R

enum class TclLineColors(
        val line: String,
        @ColorRes
        val bgColor: Int,
        @ColorRes
        val textColor: Int,
) {
    /**
     * Codes are stored in lower case, but lookup ignores case, so "A" or "F1" match as well.
     */
    METRO_A("a", R.color.metro_tcl_a_bg, R.color.metro_tcl_a_fg),
    METRO_B("b", R.color.metro_tcl_b_bg, R.color.metro_tcl_b_fg),
    METRO_C("c", R.color.metro_tcl_c_bg, R.color.metro_tcl_c_fg),
    METRO_D("d", R.color.metro_tcl_d_bg, R.color.metro_tcl_d_fg),
    METRO_F1("f1", R.color.metro_tcl_f1_bg, R.color.metro_tcl_f1_fg),
    METRO_F2("f2", R.color.metro_tcl_f2_bg, R.color.metro_tcl_f2_fg),
    TRAM_1("1", R.color.tram_tcl_1_bg, R.color.tram_tcl_1_fg),
    TRAM_2("2", R.color.tram_tcl_2_bg, R.color.tram_tcl_2_fg),
    TRAM_3("3", R.color.tram_tcl_3_bg, R.color.tram_tcl_3_fg),
    TRAM_4("4", R.color.tram_tcl_4_bg, R.color.tram_tcl_4_fg),
    TRAM_5("5", R.color.tram_tcl_5_bg, R.color.tram_tcl_5_fg),;

    companion object {
        /**
         * Codes "1" to "5" also exist in TbmLineColors with other colours, so the result depends
         * on which enum is queried.
         */
        fun getLineColors(line: String?): TransporterLineColors? =
            values().firstOrNull { it.line.equals(line, true) }
                ?.let { TransporterLineColors(it.line, it.textColor, it.bgColor) }
    }
}
