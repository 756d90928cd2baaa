package com.quavinia.fusion.common.ui.component.transportationview.color

import androidx.annotation.ColorRes
import com.quavinia.fusion.R
import org.openapitools.client.models.TransportationType

/**
 * Maps a transportation type and a line label to display colors taken from fixed tables; nothing
 * is fetched or computed here. A line missing from its table gets no colors until an entry is
 * added.
 */
object StifLineColors {

    /**
     * Returns null when the type has no table or its table has no entry for the line. Callers must
     * treat null as "no colors known" for that line, not as a failure.
     */
    fun getLineColors(transportationType: TransportationType?, line: String?) : TransporterLineColors? {
        // The type alone picks which table is searched, and the same line string means something
        // different in each table. For example, "1" is found only under METRO. A null type, or any
        // type not listed in these branches, returns null without looking at the line.
        return when (transportationType) {
            TransportationType.METRO -> StifMetroLineColor.getByLine(line)
            TransportationType.TRANSILIEN -> TransilienLineColor.getByLine(line)
            TransportationType.RER -> RERLineColor.getByLine(line)
            // TRAMWAY and TRAM share one table, whose line strings carry the "t" prefix. A tram
            // line given as "1" rather than "t1" finds nothing.
            TransportationType.TRAMWAY, TransportationType.TRAM -> StifTramLineColor.getByLine(line)
            TransportationType.BUS -> StifBusLineColor.getByLine(line)
            else -> null
        }?.run {
            // The returned line is copied from the matched entry, not from the argument. A caller
            // passing "3B" gets back "3b" as written in the table. Both colors stay @ColorRes
            // resource ids, not packed color values, so they must be resolved through a Context
            // before drawing.
            TransporterLineColors(
                line = this.line,
                textColor = this.textColor,
                bgColor = this.bgColor
            )
        }
    }

    /**
     * Text color defaults to ds_white, so most entries give only the background. An entry needing
     * another text color must pass it as the third argument.
     */
    enum class StifMetroLineColor(
        override val line: String,
        @ColorRes override val bgColor: Int,
        @ColorRes override val textColor: Int = R.color.ds_white
    ) : StifColors {
        METRO_1("1", R.color.metro_stif_1_bg),
        METRO_2("2", R.color.metro_stif_2_bg),
        METRO_3("3", R.color.metro_stif_3_bg),
        /**
         * "3b" is its own entry, separate from "3"; inputs such as "3bis" or "3 b" find nothing.
         */
        METRO_3B("3b", R.color.metro_stif_3b_bg),
        METRO_4("4", R.color.metro_stif_4_bg),
        METRO_5("5", R.color.metro_stif_5_bg),
        METRO_6("6", R.color.metro_stif_6_bg),
        METRO_7("7", R.color.metro_stif_7_bg),
        METRO_7B("7b", R.color.metro_stif_7b_bg),
        METRO_8("8", R.color.metro_stif_8_bg),
        METRO_9("9", R.color.metro_stif_9_bg),
        METRO_10("10", R.color.metro_stif_10_bg),
        METRO_11("11", R.color.metro_stif_11_bg),
        METRO_12("12", R.color.metro_stif_12_bg),
        METRO_13("13", R.color.metro_stif_13_bg),
        METRO_14("14", R.color.metro_stif_14_bg),
        METRO_15("15", R.color.metro_stif_15_bg),
        METRO_16("16", R.color.metro_stif_16_bg),
        METRO_17("17", R.color.metro_stif_17_bg),
        METRO_18("18", R.color.metro_stif_18_bg);

        /**
         * Each table has its own copy of getByLine. A change to the matching rule in one table
         * leaves the others as they are, so all five must be kept in step by hand.
         */
        companion object {
            fun getByLine(line: String?): StifMetroLineColor? {
                // Entries are scanned in declaration order and the first match wins. Line strings
                // within one enum must stay unique, or a later duplicate can never be returned.
                // values() builds a new array on each call, and the bus table is a few hundred
                // entries long.
                return values().firstOrNull {
                    // The match is an exact string compare that ignores letter case only. There is
                    // no trimming and no number parsing: "3B" finds "3b", but "03", " 3" and "3 "
                    // find nothing. A null line never matches, because a non-null String compared
                    // with null is false even with ignoreCase, so a null line yields null.
                    it.line.equals(line, ignoreCase = true)
                }
            }
        }
    }

    /**
     * Same layout as the metro table: white text by default, found by a case-insensitive compare
     * of the whole string.
     */
    enum class StifTramLineColor(
        override val line: String,
        @ColorRes override val bgColor: Int,
        @ColorRes override val textColor: Int = R.color.ds_white
    ) : StifColors {
        TRAM_T1("t1", R.color.tram_stif_t1_bg),
        TRAM_T2("t2", R.color.tram_stif_t2_bg),
        TRAM_T3("t3", R.color.tram_stif_t3_bg),
        TRAM_T3A("t3a", R.color.tram_stif_t3a_bg),
        TRAM_T3B("t3b", R.color.tram_stif_t3b_bg),
        TRAM_T4("t4", R.color.tram_stif_t4_bg),
        TRAM_T5("t5", R.color.tram_stif_t5_bg),
        TRAM_T6("t6", R.color.tram_stif_t6_bg),
        TRAM_T7("t7", R.color.tram_stif_t7_bg),
        TRAM_T8("t8", R.color.tram_stif_t8_bg),
        TRAM_T9("t9", R.color.tram_stif_t9_bg),
        TRAM_T10("t10", R.color.tram_stif_t10_bg),
        TRAM_T11("t11", R.color.tram_stif_t11_bg),
        TRAM_T13("t13", R.color.tram_stif_t13_bg);

        companion object {
            fun getByLine(line: String?): StifTramLineColor? {
                return values().firstOrNull {
                    it.line.equals(line, ignoreCase = true)
                }
            }
        }
    }

    /**
     * Same layout as the metro table: white text by default, found by a case-insensitive compare
     * of the whole string.
     */
    enum class TransilienLineColor(
        override val line: String,
        @ColorRes override val bgColor: Int,
        @ColorRes override val textColor: Int = R.color.ds_white
    ) : StifColors {
        /**
         * Transilien line strings are stored upper case while the other tables use lower case. The
         * case-insensitive compare lets "h" and "H" both find TRANSILIEN_H.
         */
        TRANSILIEN_H("H", R.color.transilien_h_fg),
        TRANSILIEN_J("J", R.color.transilien_j_fg),
        TRANSILIEN_K("K", R.color.transilien_k_fg),
        TRANSILIEN_L("L", R.color.transilien_l_fg),
        TRANSILIEN_N("N", R.color.transilien_n_fg),
        TRANSILIEN_P("P", R.color.transilien_p_fg),
        TRANSILIEN_R("R", R.color.transilien_r_fg),
        TRANSILIEN_U("U", R.color.transilien_u_fg);

        companion object {
            fun getByLine(line: String?): TransilienLineColor? {
                return values().firstOrNull {
                    it.line.equals(line, ignoreCase = true)
                }
            }
        }
    }

    /**
     * Same layout as the metro table: white text by default, found by a case-insensitive compare
     * of the whole string.
     */
    enum class RERLineColor(
        override val line: String,
        @ColorRes override val bgColor: Int,
        @ColorRes override val textColor: Int = R.color.ds_white
    ) : StifColors {
        /**
         * RER letters are stored lower case; "A" and "a" both find RER_A.
         */
        RER_A("a", R.color.rer_a_fg),
        RER_B("b", R.color.rer_b_fg),
        RER_C("c", R.color.rer_c_fg),
        RER_D("d", R.color.rer_d_fg),
        RER_E("e", R.color.rer_e_fg);

        companion object {
            fun getByLine(line: String?): RERLineColor? {
                return values().firstOrNull {
                    it.line.equals(line, ignoreCase = true)
                }
            }
        }
    }

    /**
     * Unlike the other tables, textColor has no default here, so every bus entry names both a _bg
     * and a _fg resource. Adding a bus line means adding both color resources, or the R references
     * do not resolve at build time.
     */
    enum class StifBusLineColor(
        override val line: String,
        @ColorRes override val bgColor: Int,
        @ColorRes override val textColor: Int,
    ) : StifColors {
        /**
         * Entries are grouped by number, then lettered variants and prefixed lines. Since lookup
         * returns the first match, this order only matters if a line string were repeated.
         */
        BUS_20("20", R.color.bus_stif_20_bg, R.color.bus_stif_20_fg),
        BUS_21("21", R.color.bus_stif_21_bg, R.color.bus_stif_21_fg),
        BUS_22("22", R.color.bus_stif_22_bg, R.color.bus_stif_22_fg),
        BUS_24("24", R.color.bus_stif_24_bg, R.color.bus_stif_24_fg),
        BUS_26("26", R.color.bus_stif_26_bg, R.color.bus_stif_26_fg),
        BUS_27("27", R.color.bus_stif_27_bg, R.color.bus_stif_27_fg),
        BUS_28("28", R.color.bus_stif_28_bg, R.color.bus_stif_28_fg),
        BUS_29("29", R.color.bus_stif_29_bg, R.color.bus_stif_29_fg),
        BUS_30("30", R.color.bus_stif_30_bg, R.color.bus_stif_30_fg),
        BUS_31("31", R.color.bus_stif_31_bg, R.color.bus_stif_31_fg),
        BUS_32("32", R.color.bus_stif_32_bg, R.color.bus_stif_32_fg),
        BUS_35("35", R.color.bus_stif_35_bg, R.color.bus_stif_35_fg),
        BUS_38("38", R.color.bus_stif_38_bg, R.color.bus_stif_38_fg),
        BUS_39("39", R.color.bus_stif_39_bg, R.color.bus_stif_39_fg),
        BUS_42("42", R.color.bus_stif_42_bg, R.color.bus_stif_42_fg),
        BUS_43("43", R.color.bus_stif_43_bg, R.color.bus_stif_43_fg),
        BUS_46("46", R.color.bus_stif_46_bg, R.color.bus_stif_46_fg),
        BUS_47("47", R.color.bus_stif_47_bg, R.color.bus_stif_47_fg),
        BUS_48("48", R.color.bus_stif_48_bg, R.color.bus_stif_48_fg),
        BUS_52("52", R.color.bus_stif_52_bg, R.color.bus_stif_52_fg),
        BUS_53("53", R.color.bus_stif_53_bg, R.color.bus_stif_53_fg),
        BUS_54("54", R.color.bus_stif_54_bg, R.color.bus_stif_54_fg),
        BUS_56("56", R.color.bus_stif_56_bg, R.color.bus_stif_56_fg),
        BUS_57("57", R.color.bus_stif_57_bg, R.color.bus_stif_57_fg),
        BUS_58("58", R.color.bus_stif_58_bg, R.color.bus_stif_58_fg),
        BUS_60("60", R.color.bus_stif_60_bg, R.color.bus_stif_60_fg),
        BUS_61("61", R.color.bus_stif_61_bg, R.color.bus_stif_61_fg),
        BUS_62("62", R.color.bus_stif_62_bg, R.color.bus_stif_62_fg),
        BUS_63("63", R.color.bus_stif_63_bg, R.color.bus_stif_63_fg),
        BUS_64("64", R.color.bus_stif_64_bg, R.color.bus_stif_64_fg),
        BUS_65("65", R.color.bus_stif_65_bg, R.color.bus_stif_65_fg),
        BUS_66("66", R.color.bus_stif_66_bg, R.color.bus_stif_66_fg),
        BUS_67("67", R.color.bus_stif_67_bg, R.color.bus_stif_67_fg),
        BUS_68("68", R.color.bus_stif_68_bg, R.color.bus_stif_68_fg),
        BUS_69("69", R.color.bus_stif_69_bg, R.color.bus_stif_69_fg),
        BUS_70("70", R.color.bus_stif_70_bg, R.color.bus_stif_70_fg),
        BUS_72("72", R.color.bus_stif_72_bg, R.color.bus_stif_72_fg),
        BUS_73("73", R.color.bus_stif_73_bg, R.color.bus_stif_73_fg),
        BUS_74("74", R.color.bus_stif_74_bg, R.color.bus_stif_74_fg),
        BUS_75("75", R.color.bus_stif_75_bg, R.color.bus_stif_75_fg),
        BUS_76("76", R.color.bus_stif_76_bg, R.color.bus_stif_76_fg),
        BUS_80("80", R.color.bus_stif_80_bg, R.color.bus_stif_80_fg),
        BUS_81("81", R.color.bus_stif_81_bg, R.color.bus_stif_81_fg),
        BUS_82("82", R.color.bus_stif_82_bg, R.color.bus_stif_82_fg),
        BUS_83("83", R.color.bus_stif_83_bg, R.color.bus_stif_83_fg),
        BUS_84("84", R.color.bus_stif_84_bg, R.color.bus_stif_84_fg),
        BUS_85("85", R.color.bus_stif_85_bg, R.color.bus_stif_85_fg),
        BUS_86("86", R.color.bus_stif_86_bg, R.color.bus_stif_86_fg),
        BUS_87("87", R.color.bus_stif_87_bg, R.color.bus_stif_87_fg),
        BUS_88("88", R.color.bus_stif_88_bg, R.color.bus_stif_88_fg),
        BUS_89("89", R.color.bus_stif_89_bg, R.color.bus_stif_89_fg),
        BUS_91("91", R.color.bus_stif_91_bg, R.color.bus_stif_91_fg),
        BUS_92("92", R.color.bus_stif_92_bg, R.color.bus_stif_92_fg),
        BUS_93("93", R.color.bus_stif_93_bg, R.color.bus_stif_93_fg),
        BUS_94("94", R.color.bus_stif_94_bg, R.color.bus_stif_94_fg),
        BUS_95("95", R.color.bus_stif_95_bg, R.color.bus_stif_95_fg),
        BUS_96("96", R.color.bus_stif_96_bg, R.color.bus_stif_96_fg),
        BUS_97("97", R.color.bus_stif_97_bg, R.color.bus_stif_97_fg),
        BUS_98("98", R.color.bus_stif_98_bg, R.color.bus_stif_98_fg),
        BUS_99("99", R.color.bus_stif_99_bg, R.color.bus_stif_99_fg),
        BUS_101("101", R.color.bus_stif_101_bg, R.color.bus_stif_101_fg),
        BUS_102("102", R.color.bus_stif_102_bg, R.color.bus_stif_102_fg),
        BUS_103("103", R.color.bus_stif_103_bg, R.color.bus_stif_103_fg),
        BUS_104("104", R.color.bus_stif_104_bg, R.color.bus_stif_104_fg),
        BUS_105("105", R.color.bus_stif_105_bg, R.color.bus_stif_105_fg),
        BUS_106("106", R.color.bus_stif_106_bg, R.color.bus_stif_106_fg),
        BUS_107("107", R.color.bus_stif_107_bg, R.color.bus_stif_107_fg),
        BUS_108("108", R.color.bus_stif_108_bg, R.color.bus_stif_108_fg),
        BUS_109("109", R.color.bus_stif_109_bg, R.color.bus_stif_109_fg),
        BUS_110("110", R.color.bus_stif_110_bg, R.color.bus_stif_110_fg),
        BUS_111("111", R.color.bus_stif_111_bg, R.color.bus_stif_111_fg),
        BUS_112("112", R.color.bus_stif_112_bg, R.color.bus_stif_112_fg),
        BUS_113("113", R.color.bus_stif_113_bg, R.color.bus_stif_113_fg),
        BUS_114("114", R.color.bus_stif_114_bg, R.color.bus_stif_114_fg),
        BUS_115("115", R.color.bus_stif_115_bg, R.color.bus_stif_115_fg),
        BUS_116("116", R.color.bus_stif_116_bg, R.color.bus_stif_116_fg),
        BUS_117("117", R.color.bus_stif_117_bg, R.color.bus_stif_117_fg),
        BUS_118("118", R.color.bus_stif_118_bg, R.color.bus_stif_118_fg),
        BUS_119("119", R.color.bus_stif_119_bg, R.color.bus_stif_119_fg),
        BUS_120("120", R.color.bus_stif_120_bg, R.color.bus_stif_120_fg),
        BUS_121("121", R.color.bus_stif_121_bg, R.color.bus_stif_121_fg),
        BUS_122("122", R.color.bus_stif_122_bg, R.color.bus_stif_122_fg),
        BUS_123("123", R.color.bus_stif_123_bg, R.color.bus_stif_123_fg),
        BUS_124("124", R.color.bus_stif_124_bg, R.color.bus_stif_124_fg),
        BUS_125("125", R.color.bus_stif_125_bg, R.color.bus_stif_125_fg),
        BUS_126("126", R.color.bus_stif_126_bg, R.color.bus_stif_126_fg),
        BUS_127("127", R.color.bus_stif_127_bg, R.color.bus_stif_127_fg),
        BUS_128("128", R.color.bus_stif_128_bg, R.color.bus_stif_128_fg),
        BUS_129("129", R.color.bus_stif_129_bg, R.color.bus_stif_129_fg),
        BUS_131("131", R.color.bus_stif_131_bg, R.color.bus_stif_131_fg),
        BUS_132("132", R.color.bus_stif_132_bg, R.color.bus_stif_132_fg),
        BUS_133("133", R.color.bus_stif_133_bg, R.color.bus_stif_133_fg),
        BUS_134("134", R.color.bus_stif_134_bg, R.color.bus_stif_134_fg),
        BUS_137("137", R.color.bus_stif_137_bg, R.color.bus_stif_137_fg),
        BUS_138("138", R.color.bus_stif_138_bg, R.color.bus_stif_138_fg),
        BUS_139("139", R.color.bus_stif_139_bg, R.color.bus_stif_139_fg),
        BUS_140("140", R.color.bus_stif_140_bg, R.color.bus_stif_140_fg),
        BUS_141("141", R.color.bus_stif_141_bg, R.color.bus_stif_141_fg),
        BUS_143("143", R.color.bus_stif_143_bg, R.color.bus_stif_143_fg),
        BUS_144("144", R.color.bus_stif_144_bg, R.color.bus_stif_144_fg),
        BUS_145("145", R.color.bus_stif_145_bg, R.color.bus_stif_145_fg),
        BUS_146("146", R.color.bus_stif_146_bg, R.color.bus_stif_146_fg),
        BUS_147("147", R.color.bus_stif_147_bg, R.color.bus_stif_147_fg),
        BUS_148("148", R.color.bus_stif_148_bg, R.color.bus_stif_148_fg),
        BUS_150("150", R.color.bus_stif_150_bg, R.color.bus_stif_150_fg),
        BUS_151("151", R.color.bus_stif_151_bg, R.color.bus_stif_151_fg),
        BUS_152("152", R.color.bus_stif_152_bg, R.color.bus_stif_152_fg),
        BUS_153("153", R.color.bus_stif_153_bg, R.color.bus_stif_153_fg),
        BUS_154("154", R.color.bus_stif_154_bg, R.color.bus_stif_154_fg),
        BUS_156("156", R.color.bus_stif_156_bg, R.color.bus_stif_156_fg),
        BUS_157("157", R.color.bus_stif_157_bg, R.color.bus_stif_157_fg),
        BUS_158("158", R.color.bus_stif_158_bg, R.color.bus_stif_158_fg),
        BUS_159("159", R.color.bus_stif_159_bg, R.color.bus_stif_159_fg),
        BUS_160("160", R.color.bus_stif_160_bg, R.color.bus_stif_160_fg),
        BUS_161("161", R.color.bus_stif_161_bg, R.color.bus_stif_161_fg),
        BUS_162("162", R.color.bus_stif_162_bg, R.color.bus_stif_162_fg),
        BUS_163("163", R.color.bus_stif_163_bg, R.color.bus_stif_163_fg),
        BUS_164("164", R.color.bus_stif_164_bg, R.color.bus_stif_164_fg),
        BUS_165("165", R.color.bus_stif_165_bg, R.color.bus_stif_165_fg),
        BUS_166("166", R.color.bus_stif_166_bg, R.color.bus_stif_166_fg),
        BUS_167("167", R.color.bus_stif_167_bg, R.color.bus_stif_167_fg),
        BUS_168("168", R.color.bus_stif_168_bg, R.color.bus_stif_168_fg),
        BUS_169("169", R.color.bus_stif_169_bg, R.color.bus_stif_169_fg),
        BUS_170("170", R.color.bus_stif_170_bg, R.color.bus_stif_170_fg),
        BUS_171("171", R.color.bus_stif_171_bg, R.color.bus_stif_171_fg),
        BUS_172("172", R.color.bus_stif_172_bg, R.color.bus_stif_172_fg),
        BUS_173("173", R.color.bus_stif_173_bg, R.color.bus_stif_173_fg),
        BUS_174("174", R.color.bus_stif_174_bg, R.color.bus_stif_174_fg),
        BUS_175("175", R.color.bus_stif_175_bg, R.color.bus_stif_175_fg),
        BUS_176("176", R.color.bus_stif_176_bg, R.color.bus_stif_176_fg),
        BUS_177("177", R.color.bus_stif_177_bg, R.color.bus_stif_177_fg),
        BUS_178("178", R.color.bus_stif_178_bg, R.color.bus_stif_178_fg),
        BUS_179("179", R.color.bus_stif_179_bg, R.color.bus_stif_179_fg),
        BUS_180("180", R.color.bus_stif_180_bg, R.color.bus_stif_180_fg),
        BUS_181("181", R.color.bus_stif_181_bg, R.color.bus_stif_181_fg),
        BUS_182("182", R.color.bus_stif_182_bg, R.color.bus_stif_182_fg),
        BUS_183("183", R.color.bus_stif_183_bg, R.color.bus_stif_183_fg),
        BUS_184("184", R.color.bus_stif_184_bg, R.color.bus_stif_184_fg),
        BUS_185("185", R.color.bus_stif_185_bg, R.color.bus_stif_185_fg),
        BUS_186("186", R.color.bus_stif_186_bg, R.color.bus_stif_186_fg),
        BUS_187("187", R.color.bus_stif_187_bg, R.color.bus_stif_187_fg),
        BUS_188("188", R.color.bus_stif_188_bg, R.color.bus_stif_188_fg),
        BUS_189("189", R.color.bus_stif_189_bg, R.color.bus_stif_189_fg),
        BUS_190("190", R.color.bus_stif_190_bg, R.color.bus_stif_190_fg),
        BUS_191("191", R.color.bus_stif_191_bg, R.color.bus_stif_191_fg),
        BUS_192("192", R.color.bus_stif_192_bg, R.color.bus_stif_192_fg),
        BUS_194("194", R.color.bus_stif_194_bg, R.color.bus_stif_194_fg),
        BUS_195("195", R.color.bus_stif_195_bg, R.color.bus_stif_195_fg),
        BUS_196("196", R.color.bus_stif_196_bg, R.color.bus_stif_196_fg),
        BUS_197("197", R.color.bus_stif_197_bg, R.color.bus_stif_197_fg),
        BUS_199("199", R.color.bus_stif_199_bg, R.color.bus_stif_199_fg),
        BUS_201("201", R.color.bus_stif_201_bg, R.color.bus_stif_201_fg),
        BUS_203("203", R.color.bus_stif_203_bg, R.color.bus_stif_203_fg),
        BUS_206("206", R.color.bus_stif_206_bg, R.color.bus_stif_206_fg),
        BUS_207("207", R.color.bus_stif_207_bg, R.color.bus_stif_207_fg),
        /**
         * Lettered variants are separate lines compared on the whole string. "208A" finds only
         * this entry, and there is no plain "208" entry to fall back on, so "208" returns null.
         */
        BUS_208A("208a", R.color.bus_stif_208a_bg, R.color.bus_stif_208a_fg),
        BUS_208B("208b", R.color.bus_stif_208b_bg, R.color.bus_stif_208b_fg),
        BUS_208S("208s", R.color.bus_stif_208s_bg, R.color.bus_stif_208s_fg),
        BUS_210("210", R.color.bus_stif_210_bg, R.color.bus_stif_210_fg),
        BUS_211("211", R.color.bus_stif_211_bg, R.color.bus_stif_211_fg),
        BUS_212("212", R.color.bus_stif_212_bg, R.color.bus_stif_212_fg),
        BUS_213("213", R.color.bus_stif_213_bg, R.color.bus_stif_213_fg),
        BUS_214("214", R.color.bus_stif_214_bg, R.color.bus_stif_214_fg),
        BUS_215("215", R.color.bus_stif_215_bg, R.color.bus_stif_215_fg),
        BUS_216("216", R.color.bus_stif_216_bg, R.color.bus_stif_216_fg),
        BUS_217("217", R.color.bus_stif_217_bg, R.color.bus_stif_217_fg),
        BUS_220("220", R.color.bus_stif_220_bg, R.color.bus_stif_220_fg),
        BUS_221("221", R.color.bus_stif_221_bg, R.color.bus_stif_221_fg),
        BUS_234("234", R.color.bus_stif_234_bg, R.color.bus_stif_234_fg),
        BUS_235("235", R.color.bus_stif_235_bg, R.color.bus_stif_235_fg),
        BUS_237("237", R.color.bus_stif_237_bg, R.color.bus_stif_237_fg),
        BUS_238("238", R.color.bus_stif_238_bg, R.color.bus_stif_238_fg),
        BUS_239("239", R.color.bus_stif_239_bg, R.color.bus_stif_239_fg),
        BUS_240("240", R.color.bus_stif_240_bg, R.color.bus_stif_240_fg),
        BUS_241("241", R.color.bus_stif_241_bg, R.color.bus_stif_241_fg),
        BUS_244("244", R.color.bus_stif_244_bg, R.color.bus_stif_244_fg),
        BUS_247("247", R.color.bus_stif_247_bg, R.color.bus_stif_247_fg),
        BUS_248("248", R.color.bus_stif_248_bg, R.color.bus_stif_248_fg),
        BUS_249("249", R.color.bus_stif_249_bg, R.color.bus_stif_249_fg),
        BUS_250("250", R.color.bus_stif_250_bg, R.color.bus_stif_250_fg),
        BUS_251("251", R.color.bus_stif_251_bg, R.color.bus_stif_251_fg),
        BUS_252("252", R.color.bus_stif_252_bg, R.color.bus_stif_252_fg),
        BUS_253("253", R.color.bus_stif_253_bg, R.color.bus_stif_253_fg),
        BUS_254("254", R.color.bus_stif_254_bg, R.color.bus_stif_254_fg),
        BUS_255("255", R.color.bus_stif_255_bg, R.color.bus_stif_255_fg),
        BUS_256("256", R.color.bus_stif_256_bg, R.color.bus_stif_256_fg),
        BUS_258("258", R.color.bus_stif_258_bg, R.color.bus_stif_258_fg),
        BUS_261("261", R.color.bus_stif_261_bg, R.color.bus_stif_261_fg),
        BUS_262("262", R.color.bus_stif_262_bg, R.color.bus_stif_262_fg),
        BUS_267("267", R.color.bus_stif_267_bg, R.color.bus_stif_267_fg),
        BUS_268("268", R.color.bus_stif_268_bg, R.color.bus_stif_268_fg),
        BUS_269("269", R.color.bus_stif_269_bg, R.color.bus_stif_269_fg),
        BUS_270("270", R.color.bus_stif_270_bg, R.color.bus_stif_270_fg),
        BUS_272("272", R.color.bus_stif_272_bg, R.color.bus_stif_272_fg),
        BUS_274("274", R.color.bus_stif_274_bg, R.color.bus_stif_274_fg),
        BUS_275("275", R.color.bus_stif_275_bg, R.color.bus_stif_275_fg),
        BUS_276("276", R.color.bus_stif_276_bg, R.color.bus_stif_276_fg),
        BUS_278("278", R.color.bus_stif_278_bg, R.color.bus_stif_278_fg),
        BUS_279("279", R.color.bus_stif_279_bg, R.color.bus_stif_279_fg),
        BUS_281("281", R.color.bus_stif_281_bg, R.color.bus_stif_281_fg),
        BUS_283("283", R.color.bus_stif_283_bg, R.color.bus_stif_283_fg),
        BUS_285("285", R.color.bus_stif_285_bg, R.color.bus_stif_285_fg),
        BUS_286("286", R.color.bus_stif_286_bg, R.color.bus_stif_286_fg),
        BUS_289("289", R.color.bus_stif_289_bg, R.color.bus_stif_289_fg),
        BUS_290("290", R.color.bus_stif_290_bg, R.color.bus_stif_290_fg),
        BUS_291("291", R.color.bus_stif_291_bg, R.color.bus_stif_291_fg),
        BUS_292("292", R.color.bus_stif_292_bg, R.color.bus_stif_292_fg),
        BUS_293("293", R.color.bus_stif_293_bg, R.color.bus_stif_293_fg),
        BUS_294("294", R.color.bus_stif_294_bg, R.color.bus_stif_294_fg),
        BUS_295("295", R.color.bus_stif_295_bg, R.color.bus_stif_295_fg),
        BUS_297("297", R.color.bus_stif_297_bg, R.color.bus_stif_297_fg),
        BUS_299("299", R.color.bus_stif_299_bg, R.color.bus_stif_299_fg),
        BUS_301("301", R.color.bus_stif_301_bg, R.color.bus_stif_301_fg),
        BUS_302("302", R.color.bus_stif_302_bg, R.color.bus_stif_302_fg),
        BUS_303("303", R.color.bus_stif_303_bg, R.color.bus_stif_303_fg),
        BUS_304("304", R.color.bus_stif_304_bg, R.color.bus_stif_304_fg),
        BUS_306("306", R.color.bus_stif_306_bg, R.color.bus_stif_306_fg),
        BUS_308("308", R.color.bus_stif_308_bg, R.color.bus_stif_308_fg),
        BUS_310("310", R.color.bus_stif_310_bg, R.color.bus_stif_310_fg),
        BUS_312("312", R.color.bus_stif_312_bg, R.color.bus_stif_312_fg),
        BUS_317("317", R.color.bus_stif_317_bg, R.color.bus_stif_317_fg),
        BUS_318("318", R.color.bus_stif_318_bg, R.color.bus_stif_318_fg),
        BUS_319("319", R.color.bus_stif_319_bg, R.color.bus_stif_319_fg),
        BUS_320("320", R.color.bus_stif_320_bg, R.color.bus_stif_320_fg),
        BUS_321("321", R.color.bus_stif_321_bg, R.color.bus_stif_321_fg),
        BUS_322("322", R.color.bus_stif_322_bg, R.color.bus_stif_322_fg),
        BUS_323("323", R.color.bus_stif_323_bg, R.color.bus_stif_323_fg),
        BUS_325("325", R.color.bus_stif_325_bg, R.color.bus_stif_325_fg),
        BUS_330("330", R.color.bus_stif_330_bg, R.color.bus_stif_330_fg),
        BUS_333("333", R.color.bus_stif_333_bg, R.color.bus_stif_333_fg),
        BUS_334("334", R.color.bus_stif_334_bg, R.color.bus_stif_334_fg),
        BUS_337("337", R.color.bus_stif_337_bg, R.color.bus_stif_337_fg),
        BUS_340("340", R.color.bus_stif_340_bg, R.color.bus_stif_340_fg),
        BUS_341("341", R.color.bus_stif_341_bg, R.color.bus_stif_341_fg),
        BUS_346("346", R.color.bus_stif_346_bg, R.color.bus_stif_346_fg),
        BUS_347("347", R.color.bus_stif_347_bg, R.color.bus_stif_347_fg),
        BUS_348("348", R.color.bus_stif_348_bg, R.color.bus_stif_348_fg),
        BUS_349("349", R.color.bus_stif_349_bg, R.color.bus_stif_349_fg),
        BUS_350("350", R.color.bus_stif_350_bg, R.color.bus_stif_350_fg),
        BUS_351("351", R.color.bus_stif_351_bg, R.color.bus_stif_351_fg),
        BUS_352("352", R.color.bus_stif_352_bg, R.color.bus_stif_352_fg),
        BUS_354("354", R.color.bus_stif_354_bg, R.color.bus_stif_354_fg),
        BUS_355("355", R.color.bus_stif_355_bg, R.color.bus_stif_355_fg),
        BUS_356("356", R.color.bus_stif_356_bg, R.color.bus_stif_356_fg),
        BUS_357("357", R.color.bus_stif_357_bg, R.color.bus_stif_357_fg),
        BUS_358("358", R.color.bus_stif_358_bg, R.color.bus_stif_358_fg),
        BUS_360("360", R.color.bus_stif_360_bg, R.color.bus_stif_360_fg),
        BUS_361("361", R.color.bus_stif_361_bg, R.color.bus_stif_361_fg),
        BUS_363("363", R.color.bus_stif_363_bg, R.color.bus_stif_363_fg),
        BUS_366("366", R.color.bus_stif_366_bg, R.color.bus_stif_366_fg),
        BUS_367("367", R.color.bus_stif_367_bg, R.color.bus_stif_367_fg),
        BUS_368("368", R.color.bus_stif_368_bg, R.color.bus_stif_368_fg),
        BUS_370("370", R.color.bus_stif_370_bg, R.color.bus_stif_370_fg),
        BUS_372("372", R.color.bus_stif_372_bg, R.color.bus_stif_372_fg),
        BUS_378("378", R.color.bus_stif_378_bg, R.color.bus_stif_378_fg),
        BUS_379("379", R.color.bus_stif_379_bg, R.color.bus_stif_379_fg),
        BUS_385("385", R.color.bus_stif_385_bg, R.color.bus_stif_385_fg),
        BUS_388("388", R.color.bus_stif_388_bg, R.color.bus_stif_388_fg),
        BUS_389("389", R.color.bus_stif_389_bg, R.color.bus_stif_389_fg),
        BUS_390("390", R.color.bus_stif_390_bg, R.color.bus_stif_390_fg),
        BUS_391("391", R.color.bus_stif_391_bg, R.color.bus_stif_391_fg),
        BUS_392("392", R.color.bus_stif_392_bg, R.color.bus_stif_392_fg),
        BUS_393("393", R.color.bus_stif_393_bg, R.color.bus_stif_393_fg),
        BUS_394("394", R.color.bus_stif_394_bg, R.color.bus_stif_394_fg),
        BUS_395("395", R.color.bus_stif_395_bg, R.color.bus_stif_395_fg),
        BUS_396("396", R.color.bus_stif_396_bg, R.color.bus_stif_396_fg),
        BUS_399("399", R.color.bus_stif_399_bg, R.color.bus_stif_399_fg),
        BUS_421("421", R.color.bus_stif_421_bg, R.color.bus_stif_421_fg),
        BUS_426("426", R.color.bus_stif_426_bg, R.color.bus_stif_426_fg),
        BUS_427("427", R.color.bus_stif_427_bg, R.color.bus_stif_427_fg),
        BUS_428("428", R.color.bus_stif_428_bg, R.color.bus_stif_428_fg),
        BUS_429("429", R.color.bus_stif_429_bg, R.color.bus_stif_429_fg),
        BUS_459("459", R.color.bus_stif_459_bg, R.color.bus_stif_459_fg),
        BUS_460("460", R.color.bus_stif_460_bg, R.color.bus_stif_460_fg),
        BUS_467("467", R.color.bus_stif_467_bg, R.color.bus_stif_467_fg),
        BUS_469("469", R.color.bus_stif_469_bg, R.color.bus_stif_469_fg),
        BUS_471("471", R.color.bus_stif_471_bg, R.color.bus_stif_471_fg),
        BUS_475("475", R.color.bus_stif_475_bg, R.color.bus_stif_475_fg),
        BUS_485("485", R.color.bus_stif_485_bg, R.color.bus_stif_485_fg),
        BUS_485S("485s", R.color.bus_stif_485s_bg, R.color.bus_stif_485s_fg),
        BUS_486("486", R.color.bus_stif_486_bg, R.color.bus_stif_486_fg),
        BUS_487("487", R.color.bus_stif_487_bg, R.color.bus_stif_487_fg),
        BUS_487A("487a", R.color.bus_stif_487a_bg, R.color.bus_stif_487a_fg),
        BUS_487B("487b", R.color.bus_stif_487b_bg, R.color.bus_stif_487b_fg),
        BUS_487C("487c", R.color.bus_stif_487c_bg, R.color.bus_stif_487c_fg),
        BUS_487D("487d", R.color.bus_stif_487d_bg, R.color.bus_stif_487d_fg),
        BUS_488("488", R.color.bus_stif_488_bg, R.color.bus_stif_488_fg),
        BUS_492("492", R.color.bus_stif_492_bg, R.color.bus_stif_492_fg),
        BUS_495("495", R.color.bus_stif_495_bg, R.color.bus_stif_495_fg),
        BUS_496("496", R.color.bus_stif_496_bg, R.color.bus_stif_496_fg),
        BUS_499("499", R.color.bus_stif_499_bg, R.color.bus_stif_499_fg),
        BUS_512("512", R.color.bus_stif_512_bg, R.color.bus_stif_512_fg),
        BUS_520("520", R.color.bus_stif_520_bg, R.color.bus_stif_520_fg),
        BUS_524("524", R.color.bus_stif_524_bg, R.color.bus_stif_524_fg),
        BUS_545("545", R.color.bus_stif_545_bg, R.color.bus_stif_545_fg),
        BUS_551("551", R.color.bus_stif_551_bg, R.color.bus_stif_551_fg),
        BUS_556("556", R.color.bus_stif_556_bg, R.color.bus_stif_556_fg),
        BUS_563("563", R.color.bus_stif_563_bg, R.color.bus_stif_563_fg),
        BUS_564("564", R.color.bus_stif_564_bg, R.color.bus_stif_564_fg),
        BUS_565("565", R.color.bus_stif_565_bg, R.color.bus_stif_565_fg),
        BUS_566("566", R.color.bus_stif_566_bg, R.color.bus_stif_566_fg),
        BUS_578("578", R.color.bus_stif_578_bg, R.color.bus_stif_578_fg),
        BUS_579("579", R.color.bus_stif_579_bg, R.color.bus_stif_579_fg),
        BUS_580("580", R.color.bus_stif_580_bg, R.color.bus_stif_580_fg),
        BUS_595("595", R.color.bus_stif_595_bg, R.color.bus_stif_595_fg),
        /**
         * Prefixed lines are matched with the prefix included, so "PC1" finds "pc1" but "1" never
         * reaches this entry.
         */
        BUS_PC1("pc1", R.color.bus_stif_pc1_bg, R.color.bus_stif_pc1_fg),
        BUS_PC2("pc2", R.color.bus_stif_pc2_bg, R.color.bus_stif_pc2_fg),
        BUS_PC3("pc3", R.color.bus_stif_pc3_bg, R.color.bus_stif_pc3_fg),
        BUS_V1("v1", R.color.bus_stif_v1_bg, R.color.bus_stif_v1_fg),
        BUS_V2("v2", R.color.bus_stif_v2_bg, R.color.bus_stif_v2_fg),
        BUS_V3("v3", R.color.bus_stif_v3_bg, R.color.bus_stif_v3_fg),
        BUS_V4("v4", R.color.bus_stif_v4_bg, R.color.bus_stif_v4_fg),
        BUS_V5("v5", R.color.bus_stif_v5_bg, R.color.bus_stif_v5_fg),
        BUS_V6("v6", R.color.bus_stif_v6_bg, R.color.bus_stif_v6_fg),
        BUS_V7("v7", R.color.bus_stif_v7_bg, R.color.bus_stif_v7_fg),
        /**
         * Line strings keep their leading zero: "n01" and "N01" match, but "N1" does not.
         */
        BUS_N01("n01", R.color.bus_stif_n01_bg, R.color.bus_stif_n01_fg),
        BUS_N02("n02", R.color.bus_stif_n02_bg, R.color.bus_stif_n02_fg),
        BUS_N11("n11", R.color.bus_stif_n11_bg, R.color.bus_stif_n11_fg),
        BUS_N12("n12", R.color.bus_stif_n12_bg, R.color.bus_stif_n12_fg),
        BUS_N13("n13", R.color.bus_stif_n13_bg, R.color.bus_stif_n13_fg),
        BUS_N14("n14", R.color.bus_stif_n14_bg, R.color.bus_stif_n14_fg),
        BUS_N15("n15", R.color.bus_stif_n15_bg, R.color.bus_stif_n15_fg),
        BUS_N16("n16", R.color.bus_stif_n16_bg, R.color.bus_stif_n16_fg),
        BUS_N21("n21", R.color.bus_stif_n21_bg, R.color.bus_stif_n21_fg),
        BUS_N22("n22", R.color.bus_stif_n22_bg, R.color.bus_stif_n22_fg),
        BUS_N23("n23", R.color.bus_stif_n23_bg, R.color.bus_stif_n23_fg),
        BUS_N24("n24", R.color.bus_stif_n24_bg, R.color.bus_stif_n24_fg),
        BUS_N31("n31", R.color.bus_stif_n31_bg, R.color.bus_stif_n31_fg),
        BUS_N32("n32", R.color.bus_stif_n32_bg, R.color.bus_stif_n32_fg),
        BUS_N33("n33", R.color.bus_stif_n33_bg, R.color.bus_stif_n33_fg),
        BUS_N34("n34", R.color.bus_stif_n34_bg, R.color.bus_stif_n34_fg),
        BUS_N35("n35", R.color.bus_stif_n35_bg, R.color.bus_stif_n35_fg),
        BUS_N41("n41", R.color.bus_stif_n41_bg, R.color.bus_stif_n41_fg),
        BUS_N42("n42", R.color.bus_stif_n42_bg, R.color.bus_stif_n42_fg),
        BUS_N43("n43", R.color.bus_stif_n43_bg, R.color.bus_stif_n43_fg),
        BUS_N44("n44", R.color.bus_stif_n44_bg, R.color.bus_stif_n44_fg),
        BUS_N45("n45", R.color.bus_stif_n45_bg, R.color.bus_stif_n45_fg),
        BUS_N51("n51", R.color.bus_stif_n51_bg, R.color.bus_stif_n51_fg),
        BUS_N52("n52", R.color.bus_stif_n52_bg, R.color.bus_stif_n52_fg),
        BUS_N53("n53", R.color.bus_stif_n53_bg, R.color.bus_stif_n53_fg),
        BUS_N61("n61", R.color.bus_stif_n61_bg, R.color.bus_stif_n61_fg),
        BUS_N62("n62", R.color.bus_stif_n62_bg, R.color.bus_stif_n62_fg),
        BUS_N63("n63", R.color.bus_stif_n63_bg, R.color.bus_stif_n63_fg),
        BUS_N71("n71", R.color.bus_stif_n71_bg, R.color.bus_stif_n71_fg),
        /**
         * Lines with this prefix run to three digits after the letter. Any change to matching must
         * not assume a fixed width.
         */
        BUS_N122("n122", R.color.bus_stif_n122_bg, R.color.bus_stif_n122_fg),
        BUS_N130("n130", R.color.bus_stif_n130_bg, R. color.bus_stif_n130_fg),
        BUS_N131("n131", R.color.bus_stif_n131_bg, R.color.bus_stif_n131_fg),
        BUS_N132("n132", R.color.bus_stif_n132_bg, R.color.bus_stif_n132_fg),
        BUS_N133("n133", R.color.bus_stif_n133_bg, R.color.bus_stif_n133_fg),
        BUS_N134("n134", R.color.bus_stif_n134_bg, R.color.bus_stif_n134_fg),
        BUS_N135("n135", R.color.bus_stif_n135_bg, R. color.bus_stif_n135_fg),
        BUS_N140("n140", R.color.bus_stif_n140_bg, R.color.bus_stif_n140_fg),
        BUS_N141("n141", R.color.bus_stif_n141_bg, R.color.bus_stif_n141_fg),
        BUS_N142("n142", R.color.bus_stif_n142_bg, R.color.bus_stif_n142_fg),
        BUS_N143("n143", R.color.bus_stif_n143_bg, R.color.bus_stif_n143_fg),
        BUS_N144("n144", R.color.bus_stif_n144_bg, R.color.bus_stif_n144_fg),
        BUS_N145("n145", R.color.bus_stif_n145_bg, R.color.bus_stif_n145_fg),
        BUS_N150("n150", R.color.bus_stif_n150_bg, R.color.bus_stif_n150_fg),
        BUS_N151("n151", R.color.bus_stif_n151_bg, R.color.bus_stif_n151_fg),
        BUS_N152("n152", R.color.bus_stif_n152_bg, R.color.bus_stif_n152_fg),
        BUS_N153("n153", R.color.bus_stif_n153_bg, R.color.bus_stif_n153_fg),
        BUS_N154("n154", R.color.bus_stif_n154_bg, R. color.bus_stif_n154_fg);

        companion object {
            fun getByLine(line: String?): StifBusLineColor? {
                return values().firstOrNull {
                    it.line.equals(line, ignoreCase = true)
                }
            }
        }
    }
}
