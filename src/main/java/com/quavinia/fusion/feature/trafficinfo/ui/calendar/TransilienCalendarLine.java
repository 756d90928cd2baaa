package com.quavinia.fusion.feature.trafficinfo.ui.calendar;

import com.quavinia.fusion.common.util.ExcludeFromProguard;

// The app's R class is fully qualified because the constant R shadows it here
@ExcludeFromProguard
public enum TransilienCalendarLine {
	/**
	 * Declaration order is the spinner order. NONE stays first and has no icon (0).
	 */
	NONE(com.quavinia.fusion.R.string.Traffic_Info_Calendar_Choose_Line, 0, ""),
	A(com.quavinia.fusion.R.string.rer_a, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_rer_a, "A"),
	B(com.quavinia.fusion.R.string.rer_b, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_rer_b, "B"),
	C(com.quavinia.fusion.R.string.rer_c, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_rer_c, "C"),
	D(com.quavinia.fusion.R.string.rer_d, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_rer_d, "D"),
	E(com.quavinia.fusion.R.string.rer_e, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_rer_e, "E"),
	H(com.quavinia.fusion.R.string.transilien_h, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_transilien_h, "H"),
	J(com.quavinia.fusion.R.string.transilien_j, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_transilien_j, "J"),
	K(com.quavinia.fusion.R.string.transilien_k, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_transilien_k, "K"),
	L(com.quavinia.fusion.R.string.transilien_l, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_transilien_l, "L"),
	N(com.quavinia.fusion.R.string.transilien_n, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_transilien_n, "N"),
	P(com.quavinia.fusion.R.string.transilien_p, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_transilien_p, "P"),
	R(com.quavinia.fusion.R.string.transilien_r, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_transilien_r, "R"),
	U(com.quavinia.fusion.R.string.transilien_u, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_transilien_u, "U"),
	/**
	 * Metro constants carry an M prefix because Java names cannot start with a digit. lineName
	 * holds the bare number.
	 */
	M1(com.quavinia.fusion.R.string.metro_1, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_metro_1, "1"),
	M2(com.quavinia.fusion.R.string.metro_2, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_metro_2, "2"),
	M3(com.quavinia.fusion.R.string.metro_3, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_metro_3, "3"),
	M3B(com.quavinia.fusion.R.string.metro_3b, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_metro_3b, "3B"),
	M4(com.quavinia.fusion.R.string.metro_4, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_metro_4, "4"),
	M5(com.quavinia.fusion.R.string.metro_5, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_metro_5, "5"),
	M6(com.quavinia.fusion.R.string.metro_6, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_metro_6, "6"),
	M7(com.quavinia.fusion.R.string.metro_7, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_metro_7, "7"),
	M7B(com.quavinia.fusion.R.string.metro_7b, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_metro_7b, "7B"),
	M8(com.quavinia.fusion.R.string.metro_8, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_metro_8, "8"),
	M9(com.quavinia.fusion.R.string.metro_9, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_metro_9, "9"),
	M10(com.quavinia.fusion.R.string.metro_10, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_metro_10, "10"),
	M11(com.quavinia.fusion.R.string.metro_11, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_metro_11, "11"),
	M12(com.quavinia.fusion.R.string.metro_12, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_metro_12, "12"),
	M13(com.quavinia.fusion.R.string.metro_13, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_metro_13, "13"),
	M14(com.quavinia.fusion.R.string.metro_14, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_metro_14, "14"),
	T1(com.quavinia.fusion.R.string.tram_1, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_tram_t1, "T1"),
	T2(com.quavinia.fusion.R.string.tram_2, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_tram_t2, "T2"),
	T3A(com.quavinia.fusion.R.string.tram_3a, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_tram_t3a, "T3A"),
	T3B(com.quavinia.fusion.R.string.tram_3b, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_tram_t3b, "T3B"),
	T4(com.quavinia.fusion.R.string.tram_4, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_tram_t4, "T4"),
	T5(com.quavinia.fusion.R.string.tram_5, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_tram_t5, "T5"),
	T6(com.quavinia.fusion.R.string.tram_6, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_tram_t6, "T6"),
	T7(com.quavinia.fusion.R.string.tram_7, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_tram_t7, "T7"),
	T8(com.quavinia.fusion.R.string.tram_8, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_tram_t8, "T8"),
	T11(com.quavinia.fusion.R.string.tram_11, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_tram_t11, "T11"),
	T13(com.quavinia.fusion.R.string.tram_13, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_tram_t13, "T13");

	/**
	 * The label and icon are Android resource ids, read by TrafficInfoCalendarSpinnerAdapter.
	 */
	public int labelResId;
	public int iconResId;
	/**
	 * This is the key used by fromLineName. It must stay unique, since the first match wins.
	 */
	public String lineName;

	TransilienCalendarLine(int labelResId, int iconResId, String lineName) {
		this.labelResId = labelResId;
		this.iconResId = iconResId;
		this.lineName = lineName;
	}

	/**
	 * Maps a line name to its constant, ignoring case. A null, blank or unknown name gives NONE,
	 * never null. Input is not trimmed before matching: "t3a" gives T3A and "3b" gives M3B, but "
	 * A" gives NONE.
	 */
	public static TransilienCalendarLine fromLineName(String transilienLine) {
		// The blank check also keeps "" from matching NONE's own empty lineName, though the result
		// would be NONE either way.
		if (transilienLine != null && !transilienLine.trim().isEmpty()) {
			for (TransilienCalendarLine line : TransilienCalendarLine.values()) {
				if (transilienLine.equalsIgnoreCase(line.lineName)) {
					return line;
				}
			}
		}
		return NONE;
	}
}
