package com.quavinia.transporters.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.quavinia.transporters.util.StringUtils;

import org.openapitools.client.models.TransportationType;

// Resources are fully qualified because the constant R shadows the R class inside this enum.
public enum UrbanLine {
    /**
     * Arguments, in order: label string, transportation type, mode icon, line badge icon, and the
     * line name that fromValue matches against.
     */
    A(com.quavinia.transporters.R.string.rer_a, TransportationType.RER, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_rer, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_rer_a, "A"),
    B(com.quavinia.transporters.R.string.rer_b, TransportationType.RER, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_rer, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_rer_b, "B"),
    C(com.quavinia.transporters.R.string.rer_c, TransportationType.RER, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_rer, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_rer_c, "C"),
    D(com.quavinia.transporters.R.string.rer_d, TransportationType.RER, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_rer, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_rer_d, "D"),
    E(com.quavinia.transporters.R.string.rer_e, TransportationType.RER, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_rer, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_rer_e, "E"),
    H(com.quavinia.transporters.R.string.transilien_h, TransportationType.TRANSILIEN, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_transilien, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_transilien_h, "H"),
    J(com.quavinia.transporters.R.string.transilien_j, TransportationType.TRANSILIEN, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_transilien, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_transilien_j, "J"),
    K(com.quavinia.transporters.R.string.transilien_k, TransportationType.TRANSILIEN, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_transilien, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_transilien_k, "K"),
    L(com.quavinia.transporters.R.string.transilien_l, TransportationType.TRANSILIEN, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_transilien, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_transilien_l, "L"),
    N(com.quavinia.transporters.R.string.transilien_n, TransportationType.TRANSILIEN, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_transilien, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_transilien_n, "N"),
    P(com.quavinia.transporters.R.string.transilien_p, TransportationType.TRANSILIEN, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_transilien, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_transilien_p, "P"),
    R(com.quavinia.transporters.R.string.transilien_r, TransportationType.TRANSILIEN, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_transilien, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_transilien_r, "R"),
    U(com.quavinia.transporters.R.string.transilien_u, TransportationType.TRANSILIEN, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_transilien, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_transilien_u, "U"),
    M1(com.quavinia.transporters.R.string.metro_1, TransportationType.METRO, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_metro, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_metro_1, "1"),
    M2(com.quavinia.transporters.R.string.metro_2, TransportationType.METRO, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_metro, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_metro_2, "2"),
    M3(com.quavinia.transporters.R.string.metro_3, TransportationType.METRO, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_metro, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_metro_3, "3"),
    M3B(com.quavinia.transporters.R.string.metro_3b, TransportationType.METRO, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_metro, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_metro_3b, "3B"),
    M4(com.quavinia.transporters.R.string.metro_4, TransportationType.METRO, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_metro, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_metro_4, "4"),
    M5(com.quavinia.transporters.R.string.metro_5, TransportationType.METRO, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_metro, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_metro_5, "5"),
    M6(com.quavinia.transporters.R.string.metro_6, TransportationType.METRO, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_metro, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_metro_6, "6"),
    M7(com.quavinia.transporters.R.string.metro_7, TransportationType.METRO, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_metro, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_metro_7, "7"),
    M7B(com.quavinia.transporters.R.string.metro_7b, TransportationType.METRO, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_metro, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_metro_7b, "7B"),
    M8(com.quavinia.transporters.R.string.metro_8, TransportationType.METRO, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_metro, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_metro_8, "8"),
    M9(com.quavinia.transporters.R.string.metro_9, TransportationType.METRO, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_metro, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_metro_9, "9"),
    M10(com.quavinia.transporters.R.string.metro_10, TransportationType.METRO, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_metro, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_metro_10, "10"),
    M11(com.quavinia.transporters.R.string.metro_11, TransportationType.METRO, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_metro, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_metro_11, "11"),
    M12(com.quavinia.transporters.R.string.metro_12, TransportationType.METRO, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_metro, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_metro_12, "12"),
    M13(com.quavinia.transporters.R.string.metro_13, TransportationType.METRO, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_metro, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_metro_13, "13"),
    M14(com.quavinia.transporters.R.string.metro_14, TransportationType.METRO, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_metro, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_metro_14, "14"),
    /**
     * ORLYVAL and CDGVAL are METRO lines but use the Transilien mode icon. This is the same choice
     * TransporterTypeBusinessService makes for the line names "orlyval" and "cdg val".
     */
    ORLYVAL(com.quavinia.transporters.R.string.orlyval, TransportationType.METRO, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_transilien, com.quavinia.transporters.R.drawable.atomes_icones_transports_description_orlyval, "ORLYVAL"),
    CDGVAL(com.quavinia.transporters.R.string.cdgval, TransportationType.METRO, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_transilien, com.quavinia.transporters.R.drawable.atomes_icones_transports_descriptioncdgval, "CDG VAL"),
    T1(com.quavinia.transporters.R.string.tram_1, TransportationType.TRAM, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_tram, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_tram_t1, "T1"),
    T2(com.quavinia.transporters.R.string.tram_2, TransportationType.TRAM, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_tram, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_tram_t2, "T2"),
    /**
     * T3 is split into T3A and T3B; fromValue maps a bare "T3" to T3A.
     */
    T3A(com.quavinia.transporters.R.string.tram_3a, TransportationType.TRAM, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_tram, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_tram_t3a, "T3A"),
    T3B(com.quavinia.transporters.R.string.tram_3b, TransportationType.TRAM, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_tram, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_tram_t3b, "T3B"),
    T4(com.quavinia.transporters.R.string.tram_4, TransportationType.TRAM, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_tram, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_tram_t4, "T4"),
    T5(com.quavinia.transporters.R.string.tram_5, TransportationType.TRAM, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_tram, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_tram_t5, "T5"),
    T6(com.quavinia.transporters.R.string.tram_6, TransportationType.TRAM, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_tram, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_tram_t6, "T6"),
    T7(com.quavinia.transporters.R.string.tram_7, TransportationType.TRAM, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_tram, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_tram_t7, "T7"),
    T8(com.quavinia.transporters.R.string.tram_8, TransportationType.TRAM, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_tram, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_tram_t8, "T8"),
    T9(com.quavinia.transporters.R.string.tram_9, TransportationType.TRAM, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_tram, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_tram_t9, "T9"),
    T11(com.quavinia.transporters.R.string.tram_11, TransportationType.TRAM, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_tram, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_tram_t11, "T11"),
    T13(com.quavinia.transporters.R.string.tram_13, TransportationType.TRAM, com.quavinia.transporters.R.drawable.ic_transporter_type_stif_tram, com.quavinia.transporters.R.drawable.ic_transporter_name_stif_tram_t13, "T13");

    @StringRes
    public final int labelStringResId;

    @NonNull
    public final TransportationType transportationType;

    /**
     * Icon for the mode, shared by every line of the same type.
     */
    @DrawableRes
    public final int transporterTypeResId;

    /**
     * Badge icon specific to this line.
     */
    @DrawableRes
    public final int transporterNameResId;

    /**
     * Matched case-insensitively by fromValue. If two constants shared a name, the one declared
     * first would always win.
     */
    @NonNull
    public final String lineName;

    UrbanLine(@StringRes int labelStringResId,
              @NonNull TransportationType transportationType,
              @DrawableRes int transporterTypeResId,
              @DrawableRes int transporterNameResId,
              @NonNull String lineName
    ) {
        this.labelStringResId = labelStringResId;
        this.transportationType = transportationType;
        this.transporterTypeResId = transporterTypeResId;
        this.transporterNameResId = transporterNameResId;
        this.lineName = lineName;
    }

    /**
     * Finds the line whose name equals the input, ignoring case. For example, "t3b" gives T3B, "1"
     * gives M1 and "cdg val" gives CDGVAL, but "CDGVAL" without the space gives null. Null or
     * empty input also gives null.
     */
    @Nullable
    public static UrbanLine fromValue(@Nullable final String value) {
        if (StringUtils.isNullOrEmpty(value)) {
            return null;
        }

        for (UrbanLine urbanLine : values()) {
            if (urbanLine.lineName.equalsIgnoreCase(value)) {
                return urbanLine;
            }
        }

        // This alias is checked only after the exact-name loop, so a constant named "T3" would
        // take precedence over it.
        if (value.equalsIgnoreCase("T3")) {
            return T3A;
        }

        return null;
    }

    /**
     * True for RER lines as well as Transilien ones. Metro and tram lines give false, including
     * ORLYVAL and CDGVAL even though both use the Transilien icon.
     */
    public boolean isTransilien() {
        return (TransportationType.RER == transportationType) || (TransportationType.TRANSILIEN == transportationType);
    }
}
