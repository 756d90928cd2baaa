package com.quavinia.fusion.common.ui.component.transportationview.color

import androidx.annotation.ColorRes
import com.quavinia.fusion.R

/**
 * Background and foreground colour resources for each line, keyed by its line code. Lookup goes
 * only through the line string, so each code must stay unique within this enum. If two entries
 * shared a code, only the first declared would ever be found, because the search stops at the
 * first match.
 */
enum class TbmLineColors(
        val line: String,
        @ColorRes
        val bgColor: Int,
        @ColorRes
        val textColor: Int,
) {
    BUS_1("1", R.color.bus_tbm_1_bg, R.color.bus_tbm_1_fg),
    BUS_2("2", R.color.bus_tbm_2_bg, R.color.bus_tbm_2_fg),
    BUS_3("3", R.color.bus_tbm_3_bg, R.color.bus_tbm_3_fg),
    BUS_4("4", R.color.bus_tbm_4_bg, R.color.bus_tbm_4_fg),
    /**
     * Codes may mix digits and letters: "5N" and "5S" are distinct entries. Case is ignored on
     * lookup, so "5n" also resolves to BUS_5N.
     */
    BUS_5N("5N", R.color.bus_tbm_5N_bg, R.color.bus_tbm_5N_fg),
    BUS_5S("5S", R.color.bus_tbm_5S_bg, R.color.bus_tbm_5S_fg),
    BUS_6("6", R.color.bus_tbm_6_bg, R.color.bus_tbm_6_fg),
    BUS_7("7", R.color.bus_tbm_7_bg, R.color.bus_tbm_7_fg),
    BUS_8("8", R.color.bus_tbm_8_bg, R.color.bus_tbm_8_fg),
    BUS_9("9", R.color.bus_tbm_9_bg, R.color.bus_tbm_9_fg),
    BUS_10("10", R.color.bus_tbm_10_bg, R.color.bus_tbm_10_fg),
    BUS_11("11", R.color.bus_tbm_11_bg, R.color.bus_tbm_11_fg),
    BUS_15("15", R.color.bus_tbm_15_bg, R.color.bus_tbm_15_fg),
    BUS_16("16", R.color.bus_tbm_16_bg, R.color.bus_tbm_16_fg),
    BUS_20("20", R.color.bus_tbm_20_bg, R.color.bus_tbm_20_fg),
    BUS_21("21", R.color.bus_tbm_21_bg, R.color.bus_tbm_21_fg),
    BUS_22("22", R.color.bus_tbm_22_bg, R.color.bus_tbm_22_fg),
    BUS_23("23", R.color.bus_tbm_23_bg, R.color.bus_tbm_23_fg),
    BUS_24("24", R.color.bus_tbm_24_bg, R.color.bus_tbm_24_fg),
    BUS_25("25", R.color.bus_tbm_25_bg, R.color.bus_tbm_25_fg),
    BUS_26("26", R.color.bus_tbm_26_bg, R.color.bus_tbm_26_fg),
    BUS_27("27", R.color.bus_tbm_27_bg, R.color.bus_tbm_27_fg),
    BUS_28("28", R.color.bus_tbm_28_bg, R.color.bus_tbm_28_fg),
    BUS_29("29", R.color.bus_tbm_29_bg, R.color.bus_tbm_29_fg),
    BUS_30("30", R.color.bus_tbm_30_bg, R.color.bus_tbm_30_fg),
    BUS_32("32", R.color.bus_tbm_32_bg, R.color.bus_tbm_32_fg),
    BUS_33("33", R.color.bus_tbm_33_bg, R.color.bus_tbm_34_fg),
    BUS_35("35", R.color.bus_tbm_35_bg, R.color.bus_tbm_35_fg),
    BUS_36("36", R.color.bus_tbm_36_bg, R.color.bus_tbm_36_fg),
    BUS_37("37", R.color.bus_tbm_37_bg, R.color.bus_tbm_37_fg),
    BUS_38("38", R.color.bus_tbm_38_bg, R.color.bus_tbm_38_fg),
    BUS_40("40", R.color.bus_tbm_40_bg, R.color.bus_tbm_40_fg),
    BUS_41("41", R.color.bus_tbm_41_bg, R.color.bus_tbm_41_fg),
    BUS_42("42", R.color.bus_tbm_42_bg, R.color.bus_tbm_42_fg),
    BUS_43("43", R.color.bus_tbm_43_bg, R.color.bus_tbm_43_fg),
    BUS_44("44", R.color.bus_tbm_44_bg, R.color.bus_tbm_44_fg),
    BUS_45("45", R.color.bus_tbm_45_bg, R.color.bus_tbm_45_fg),
    BUS_46("46", R.color.bus_tbm_46_bg, R.color.bus_tbm_46_fg),
    BUS_47("47", R.color.bus_tbm_47_bg, R.color.bus_tbm_47_fg),
    BUS_48("48", R.color.bus_tbm_48_bg, R.color.bus_tbm_48_fg),
    BUS_49("49", R.color.bus_tbm_49_bg, R.color.bus_tbm_49_fg),
    BUS_50("50", R.color.bus_tbm_50_bg, R.color.bus_tbm_50_fg),
    BUS_51("51", R.color.bus_tbm_51_bg, R.color.bus_tbm_51_fg),
    BUS_52("52", R.color.bus_tbm_52_bg, R.color.bus_tbm_52_fg),
    BUS_54("54", R.color.bus_tbm_54_bg, R.color.bus_tbm_54_fg),
    BUS_55("55", R.color.bus_tbm_55_bg, R.color.bus_tbm_55_fg),
    BUS_57("57", R.color.bus_tbm_57_bg, R.color.bus_tbm_57_fg),
    BUS_58("58", R.color.bus_tbm_58_bg, R.color.bus_tbm_58_fg),
    BUS_62("62", R.color.bus_tbm_62_bg, R.color.bus_tbm_62_fg),
    BUS_63("63", R.color.bus_tbm_63_bg, R.color.bus_tbm_63_fg),
    BUS_64("64", R.color.bus_tbm_64_bg, R.color.bus_tbm_64_fg),
    BUS_67("67", R.color.bus_tbm_67_bg, R.color.bus_tbm_67_fg),
    BUS_68("68", R.color.bus_tbm_68_bg, R.color.bus_tbm_68_fg),
    BUS_71("71", R.color.bus_tbm_71_bg, R.color.bus_tbm_71_fg),
    BUS_72("72", R.color.bus_tbm_72_bg, R.color.bus_tbm_72_fg),
    BUS_73("73", R.color.bus_tbm_73_bg, R.color.bus_tbm_73_fg),
    BUS_74("74", R.color.bus_tbm_74_bg, R.color.bus_tbm_74_fg),
    BUS_76("76", R.color.bus_tbm_76_bg, R.color.bus_tbm_76_fg),
    BUS_77("77", R.color.bus_tbm_77_bg, R.color.bus_tbm_77_fg),
    BUS_78("78", R.color.bus_tbm_78_bg, R.color.bus_tbm_78_fg),
    BUS_79("79", R.color.bus_tbm_79_bg, R.color.bus_tbm_79_fg),
    BUS_80("80", R.color.bus_tbm_80_bg, R.color.bus_tbm_80_fg),
    BUS_81("81", R.color.bus_tbm_81_bg, R.color.bus_tbm_81_fg),
    BUS_82("82", R.color.bus_tbm_82_bg, R.color.bus_tbm_82_fg),
    BUS_83("83", R.color.bus_tbm_83_bg, R.color.bus_tbm_83_fg),
    BUS_85("85", R.color.bus_tbm_85_bg, R.color.bus_tbm_85_fg),
    BUS_86("86", R.color.bus_tbm_86_bg, R.color.bus_tbm_86_fg),
    BUS_87("87", R.color.bus_tbm_87_bg, R.color.bus_tbm_87_fg),
    BUS_88("88", R.color.bus_tbm_88_bg, R.color.bus_tbm_88_fg),
    BUS_89("89", R.color.bus_tbm_89_bg, R.color.bus_tbm_89_fg),
    BUS_90("90", R.color.bus_tbm_90_bg, R.color.bus_tbm_90_fg),
    BUS_91("91", R.color.bus_tbm_91_bg, R.color.bus_tbm_91_fg),
    BUS_92("92", R.color.bus_tbm_92_bg, R.color.bus_tbm_92_fg),
    BUS_93("93", R.color.bus_tbm_93_bg, R.color.bus_tbm_93_fg),
    BUS_94("94", R.color.bus_tbm_94_bg, R.color.bus_tbm_94_fg),
    BUS_95("95", R.color.bus_tbm_95_bg, R.color.bus_tbm_95_fg),
    BUS_96("96", R.color.bus_tbm_96_bg, R.color.bus_tbm_96_fg),
    /**
     * Tram codes are single letters and do not collide with any bus number above. Lookup ignores
     * case, so "a" finds TRAM_A.
     */
    TRAM_A("A", R.color.tram_tbm_a_bg, R.color.tram_tbm_a_fg),
    TRAM_B("B", R.color.tram_tbm_b_bg, R.color.tram_tbm_b_fg),
    TRAM_C("C", R.color.tram_tbm_c_bg, R.color.tram_tbm_c_fg);

    companion object {
        /**
         * Returns null when line is null or matches no entry, since equals with ignoreCase never
         * matches a null argument. The returned line is the entry's own spelling, not the
         * caller's, so "c" yields "C". Each call scans every entry in declaration order, and
         * values() builds a new array each time.
         */
        fun getLineColors(line: String?): TransporterLineColors? =
            values().firstOrNull { it.line.equals(line, true) }
                ?.let { TransporterLineColors(it.line, it.textColor, it.bgColor) }
    }
}
