package com.quavinia.fusion.common.ui.component.transportationview.color

import androidx.annotation.ColorRes
import com.quavinia.fusion.R

/**
 * Maps a line code to its colour resources. Only metro and tram lines set their own text colour;
 * every bus line keeps the ds_white default.
 */
enum class TisseoLineColors(val line: String, @ColorRes val bgColor: Int, @ColorRes val textColor: Int = R.color.ds_white) {
    /**
     * Each line code must stay unique: lookup returns the first match, so a repeated code would
     * hide the later entry. Entry order has no other effect.
     */
    METRO_A("a", R.color.metro_tisseo_a_bg, R.color.metro_tisseo_a_fg),
    METRO_B("b", R.color.metro_tisseo_b_bg, R.color.metro_tisseo_b_fg),
    TRAM_T1("t1", R.color.tram_tisseo_t1_bg, R.color.tram_tisseo_t1_fg),
    TRAM_T2("t2", R.color.tram_tisseo_t2_bg, R.color.tram_tisseo_t2_fg),
    BUS_1("1", R.color.bus_tisseo_1_bg),
    BUS_2("2", R.color.bus_tisseo_2_bg),
    BUS_3("3", R.color.bus_tisseo_3_bg),
    BUS_8("8", R.color.bus_tisseo_8_bg),
    BUS_10("10", R.color.bus_tisseo_10_bg),
    BUS_12("12", R.color.bus_tisseo_12_bg),
    BUS_14("14", R.color.bus_tisseo_14_bg),
    BUS_15("15", R.color.bus_tisseo_15_bg),
    BUS_L16("l16", R.color.bus_tisseo_l16_bg),
    BUS_19("19", R.color.bus_tisseo_19_bg),
    BUS_17("17", R.color.bus_tisseo_17_bg),
    BUS_20("20", R.color.bus_tisseo_20_bg),
    BUS_22("22", R.color.bus_tisseo_22_bg),
    BUS_32("32", R.color.bus_tisseo_32_bg),
    BUS_38("38", R.color.bus_tisseo_38_bg),
    BUS_39("39", R.color.bus_tisseo_39_bg),
    BUS_40("40", R.color.bus_tisseo_40_bg),
    BUS_41("41", R.color.bus_tisseo_41_bg),
    BUS_42("42", R.color.bus_tisseo_42_bg),
    BUS_46("46", R.color.bus_tisseo_46_bg),
    BUS_47("47", R.color.bus_tisseo_47_bg),
    BUS_48("48", R.color.bus_tisseo_48_bg),
    BUS_49("49", R.color.bus_tisseo_49_bg),
    BUS_50("50", R.color.bus_tisseo_50_bg),
    BUS_51("51", R.color.bus_tisseo_51_bg),
    BUS_52("52", R.color.bus_tisseo_52_bg),
    BUS_54("54", R.color.bus_tisseo_54_bg),
    BUS_55("55", R.color.bus_tisseo_55_bg),
    BUS_56("56", R.color.bus_tisseo_56_bg),
    BUS_57("57", R.color.bus_tisseo_57_bg),
    BUS_58("58", R.color.bus_tisseo_58_bg),
    BUS_59("59", R.color.bus_tisseo_59_bg),
    BUS_60("60", R.color.bus_tisseo_60_bg),
    BUS_61("61", R.color.bus_tisseo_61_bg),
    BUS_62("62", R.color.bus_tisseo_62_bg),
    BUS_64("64", R.color.bus_tisseo_64_bg),
    BUS_65("65", R.color.bus_tisseo_65_bg),
    BUS_66("66", R.color.bus_tisseo_66_bg),
    BUS_67("67", R.color.bus_tisseo_67_bg),
    BUS_68("68", R.color.bus_tisseo_68_bg),
    BUS_69("69", R.color.bus_tisseo_69_bg),
    BUS_70("70", R.color.bus_tisseo_70_bg),
    BUS_71("71", R.color.bus_tisseo_71_bg),
    BUS_72("72", R.color.bus_tisseo_72_bg),
    BUS_73("73", R.color.bus_tisseo_73_bg),
    BUS_74("74", R.color.bus_tisseo_74_bg),
    BUS_75("75", R.color.bus_tisseo_75_bg),
    BUS_76("76", R.color.bus_tisseo_76_bg),
    BUS_77("77", R.color.bus_tisseo_77_bg),
    BUS_78("78", R.color.bus_tisseo_78_bg),
    BUS_79("79", R.color.bus_tisseo_79_bg),
    BUS_80("80", R.color.bus_tisseo_80_bg),
    BUS_10S("10s", R.color.bus_tisseo_10s_bg),
    BUS_201("201", R.color.bus_tisseo_201_bg),
    BUS_202("202", R.color.bus_tisseo_202_bg),
    BUS_204("204", R.color.bus_tisseo_204_bg),
    BUS_205("205", R.color.bus_tisseo_205_bg),
    BUS_81("81", R.color.bus_tisseo_81_bg),
    BUS_82("82", R.color.bus_tisseo_82_bg),
    BUS_83("83", R.color.bus_tisseo_83_bg),
    BUS_43("43", R.color.bus_tisseo_43_bg),
    BUS_33("33", R.color.bus_tisseo_33_bg),
    BUS_35("35", R.color.bus_tisseo_35_bg),
    BUS_37("37", R.color.bus_tisseo_37_bg),
    BUS_105("105", R.color.bus_tisseo_105_bg),
    BUS_109("109", R.color.bus_tisseo_109_bg),
    BUS_36("36", R.color.bus_tisseo_36_bg),
    BUS_21("21", R.color.bus_tisseo_21_bg),
    BUS_34("34", R.color.bus_tisseo_34_bg),
    BUS_23("23", R.color.bus_tisseo_23_bg),
    BUS_26("26", R.color.bus_tisseo_26_bg),
    BUS_27("27", R.color.bus_tisseo_27_bg),
    BUS_2S("2s", R.color.bus_tisseo_2s_bg),
    BUS_12S("12s", R.color.bus_tisseo_12s_bg),
    BUS_22S("22s", R.color.bus_tisseo_22s_bg),
    BUS_38S("38s", R.color.bus_tisseo_38s_bg),
    BUS_111("111", R.color.bus_tisseo_111_bg),
    BUS_110("110", R.color.bus_tisseo_110_bg),
    BUS_112("112", R.color.bus_tisseo_112_bg),
    BUS_29("29", R.color.bus_tisseo_29_bg),
    BUS_81S("81s", R.color.bus_tisseo_81s_bg),
    BUS_88("88", R.color.bus_tisseo_88_bg),
    BUS_114("114", R.color.bus_tisseo_114_bg),
    BUS_115("115", R.color.bus_tisseo_115_bg),
    BUS_25("25", R.color.bus_tisseo_25_bg),
    BUS_88S("88s", R.color.bus_tisseo_88s_bg),
    BUS_79S("79s", R.color.bus_tisseo_79s_bg),
    BUS_63("63", R.color.bus_tisseo_63_bg),
    BUS_30("30", R.color.bus_tisseo_30_bg),
    BUS_45("45", R.color.bus_tisseo_45_bg),
    BUS_NOCT("noct", R.color.bus_tisseo_noct_bg),
    BUS_AERO("aero", R.color.bus_tisseo_aero_bg),
    BUS_113("113", R.color.bus_tisseo_113_bg),
    BUS_117("117", R.color.bus_tisseo_117_bg),
    BUS_116("116", R.color.bus_tisseo_116_bg),
    BUS_11("11", R.color.bus_tisseo_11_bg),
    BUS_53("53", R.color.bus_tisseo_53_bg),
    BUS_84("84", R.color.bus_tisseo_84_bg),
    BUS_78S("78s", R.color.bus_tisseo_78s_bg),
    BUS_VILLE("ville", R.color.bus_tisseo_ville_bg),
    BUS_CIMTR("cimtr", R.color.bus_tisseo_cimtr_bg),
    BUS_L1("l1", R.color.bus_tisseo_l1_bg),
    BUS_L2("l2", R.color.bus_tisseo_l2_bg),
    BUS_L3("l3", R.color.bus_tisseo_l3_bg),
    BUS_L4("l4", R.color.bus_tisseo_l4_bg),
    BUS_L5("l5", R.color.bus_tisseo_l5_bg),
    BUS_L6("l6", R.color.bus_tisseo_l6_bg),
    BUS_L7("l7", R.color.bus_tisseo_l7_bg),
    BUS_L8("l8", R.color.bus_tisseo_l8_bg),
    BUS_L9("l9", R.color.bus_tisseo_l9_bg),
    BUS_L10("l10", R.color.bus_tisseo_l10_bg);

    companion object {
        /**
         * Matches ignoring case, so "T1" and "t1" both resolve to TRAM_T1. A null, unknown or
         * empty code returns null, because no entry's code is null or empty. Each call scans a
         * fresh copy of values(), so the cost grows with the number of lines.
         */
        fun getLineColors(line: String?): TransporterLineColors? {
            return values().find {
                line.equals(it.line, true)
            }?.let {
                // TransporterLineColors takes text colour before background, the reverse of this
                // enum's order. The returned line is the enum's lower-case code, not the caller's
                // input: "T1" gives ("t1", tram_tisseo_t1_fg, tram_tisseo_t1_bg).
                TransporterLineColors(it.line, it.textColor, it.bgColor)
            }
        }
    }
}
