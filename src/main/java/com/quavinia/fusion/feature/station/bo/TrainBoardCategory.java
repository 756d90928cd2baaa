package com.quavinia.fusion.feature.station.bo;

import android.content.Context;
import android.text.SpannableString;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.util.ExcludeFromProguard;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.feature.station.ui.trainboard.TrainBoardType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Each constant's name is its lookup key in fromValue. value() and dbName() can differ from the
 * name, so renaming a constant changes all three.
 */
@ExcludeFromProguard
public enum TrainBoardCategory {
    /**
     * GL_dep and GL_arr share a title and a dbName() of "GL". Only value() and getSubName() tell
     * them apart.
     */
    GL_dep(TransportationType.TRAIN, com.quavinia.fusion.R.string.Station_Tab_Mainline, TrainBoardType.GL_DEPARTURES, TrainBoardType.GL_DEPARTURES.getIconFoldableHeaderRes()),
    GL_arr(TransportationType.TRAIN, com.quavinia.fusion.R.string.Station_Tab_Mainline, TrainBoardType.GL_ARRIVALS, TrainBoardType.GL_ARRIVALS.getIconFoldableHeaderRes()),
    A(TransportationType.RER, com.quavinia.fusion.R.string.Board_Title_Tr, TrainBoardType.RER, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_rer_a, com.quavinia.fusion.R.string.rer_a, false, true),
    B(TransportationType.RER, com.quavinia.fusion.R.string.Board_Title_Tr, TrainBoardType.RER, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_rer_b, com.quavinia.fusion.R.string.rer_b, false, true),
    C(TransportationType.RER, com.quavinia.fusion.R.string.Board_Title_Tr, TrainBoardType.RER, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_rer_c, com.quavinia.fusion.R.string.rer_c, false, true),
    D(TransportationType.RER, com.quavinia.fusion.R.string.Board_Title_Tr, TrainBoardType.RER, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_rer_d, com.quavinia.fusion.R.string.rer_d, false, true),
    E(TransportationType.RER, com.quavinia.fusion.R.string.Board_Title_Tr, TrainBoardType.RER, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_rer_e, com.quavinia.fusion.R.string.rer_e, false, true),
    H(TransportationType.TRANSILIEN, com.quavinia.fusion.R.string.Board_Title_Tr, TrainBoardType.TR, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_transilien_h, com.quavinia.fusion.R.string.transilien_h, false, true),
    J(TransportationType.TRANSILIEN, com.quavinia.fusion.R.string.Board_Title_Tr, TrainBoardType.TR, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_transilien_j, com.quavinia.fusion.R.string.transilien_j, false, true),
    K(TransportationType.TRANSILIEN, com.quavinia.fusion.R.string.Board_Title_Tr, TrainBoardType.TR, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_transilien_k, com.quavinia.fusion.R.string.transilien_k, false, true),
    L(TransportationType.TRANSILIEN, com.quavinia.fusion.R.string.Board_Title_Tr, TrainBoardType.TR, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_transilien_l, com.quavinia.fusion.R.string.transilien_l, false, true),
    N(TransportationType.TRANSILIEN, com.quavinia.fusion.R.string.Board_Title_Tr, TrainBoardType.TR, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_transilien_n, com.quavinia.fusion.R.string.transilien_n, false, true),
    P(TransportationType.TRANSILIEN, com.quavinia.fusion.R.string.Board_Title_Tr, TrainBoardType.TR, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_transilien_p, com.quavinia.fusion.R.string.transilien_p, false, true),
    R(TransportationType.TRANSILIEN, com.quavinia.fusion.R.string.Board_Title_Tr, TrainBoardType.TR, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_transilien_r, com.quavinia.fusion.R.string.transilien_r, false, true),
    U(TransportationType.TRANSILIEN, com.quavinia.fusion.R.string.Board_Title_Tr, TrainBoardType.TR, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_transilien_u, com.quavinia.fusion.R.string.transilien_u, false, true),
    /**
     * The tram lines are grouped under TRANSILIEN and the TR board, like the letter lines, even
     * though their icons are tram icons.
     */
    T4(TransportationType.TRANSILIEN, com.quavinia.fusion.R.string.Board_Title_Tr, TrainBoardType.TR, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_tram_t4, com.quavinia.fusion.R.string.tram_4_short, false, true),
    T11(TransportationType.TRANSILIEN, com.quavinia.fusion.R.string.Board_Title_Tr, TrainBoardType.TR, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_tram_t11, com.quavinia.fusion.R.string.tram_11_short, false, true),
    T13(TransportationType.TRANSILIEN, com.quavinia.fusion.R.string.Board_Title_Tr, TrainBoardType.TR, com.quavinia.fusion.R.drawable.ic_transporter_name_stif_tram_t13, com.quavinia.fusion.R.string.tram_13_short, false, true),
    /**
     * Multimodal boards allow several filters at once and are left out of autocomplete.
     */
    BUS(TransportationType.BUS, com.quavinia.fusion.R.string.Board_Title_MM, TrainBoardType.BUS, TrainBoardType.BUS.getIconFoldableHeaderRes(), com.quavinia.fusion.R.string.Common_Word_Bus, true, false),
    TRAM(TransportationType.TRAM, com.quavinia.fusion.R.string.Board_Title_MM, TrainBoardType.TRAM, TrainBoardType.TRAM.getIconFoldableHeaderRes(), com.quavinia.fusion.R.string.Common_Word_Tramway, true, false),
    COACH(TransportationType.COACH, com.quavinia.fusion.R.string.Board_Title_MM, TrainBoardType.COACH, TrainBoardType.COACH.getIconFoldableHeaderRes(), com.quavinia.fusion.R.string.Common_Word_Coach, true, false),
    METRO(TransportationType.METRO, com.quavinia.fusion.R.string.Board_Title_MM, TrainBoardType.METRO, TrainBoardType.METRO.getIconFoldableHeaderRes(), com.quavinia.fusion.R.string.Common_Word_Metro, true, false),
    TROLLEYBUS(TransportationType.TROLLEYBUS, com.quavinia.fusion.R.string.Board_Title_MM, TrainBoardType.TROLLEYBUS, TrainBoardType.TROLLEYBUS.getIconFoldableHeaderRes(), com.quavinia.fusion.R.string.Common_Word_TrolleyBus, true, false),
    /**
     * Uses the short constructor, so it has no board name (-1), accepts multiple filters and is
     * not shown in autocomplete. Its transport type is TRAIN, the same as the GL entries.
     */
    OTHER(TransportationType.TRAIN, com.quavinia.fusion.R.string.Board_Title_Other, TrainBoardType.OTHER, TrainBoardType.OTHER.getIconFoldableHeaderRes());

    /**
     * Keyed by name() only. fromValue("METRO") finds METRO, but fromValue("SUBWAY"),
     * fromValue("DEPARTURE") and fromValue("GL") return null.
     */
    private static final Map<String, TrainBoardCategory> __categories;

    static {
        Map<String, TrainBoardCategory> categories = new HashMap<>();
        for (TrainBoardCategory category : values()) {
            categories.put(category.name(), category);
        }
        __categories = Collections.unmodifiableMap(categories);
    }

    private final TrainBoardType trainBoardType;
    @DrawableRes
    private final int iconResourceId;
    @StringRes
    private final int boardNameResourceId;
    @StringRes
    private final int baseNameResourceId;
    private final boolean filterMultipleSelection;
    private final boolean showInAutocomplete;
    private TransportationType transportationType;

    TrainBoardCategory(TransportationType transportationType, @StringRes int nameResourceId, TrainBoardType trainBoardType, @DrawableRes int iconResourceId, @StringRes int boardNameResourceId, boolean filterMultipleSelection, boolean showInAutocomplete) {
        this.transportationType = transportationType;
        this.baseNameResourceId = nameResourceId;
        this.trainBoardType = trainBoardType;
        this.iconResourceId = iconResourceId;
        this.boardNameResourceId = boardNameResourceId;
        this.filterMultipleSelection = filterMultipleSelection;
        this.showInAutocomplete = showInAutocomplete;
    }

    TrainBoardCategory(TransportationType transportationType, @StringRes int nameResourceId, TrainBoardType trainBoardType, @DrawableRes int iconResourceId) {
        // -1 marks "no board name". getName and getStyledName check for it, so it must never be a
        // real resource id.
        this(transportationType, nameResourceId, trainBoardType, iconResourceId, -1, true, false);
    }

    @Nullable
    public static TrainBoardCategory fromValue(String key) {
        return __categories.get(key);
    }

    public boolean acceptMultipleFilters() {
        return filterMultipleSelection;
    }

    public String dbName() {
        switch (this) {
            case GL_dep:
            case GL_arr:
                return "GL";
            default:
                return name();
        }
    }

    public TrainBoardType getBoardType() {
        return trainBoardType;
    }

    @DrawableRes
    public int getIcon() {
        return iconResourceId;
    }

    public String getName(final Context context) {
        if (boardNameResourceId != -1) {
            // The base string is a format that takes the board name as its single argument.
            return context.getString(baseNameResourceId, context.getString(boardNameResourceId));
        }
        return context.getString(baseNameResourceId);
    }

    public SpannableString getStyledName(final Context context) {
        if (boardNameResourceId != -1) {
            // The board name is passed again on its own so that the two text appearances can be
            // applied to different parts of the full title.
            return SpannableUtils.makeTwoTextAppearanceSpannable(context, com.quavinia.fusion.R.style.TextAppearance_Grey_Small, com.quavinia.fusion.R.style.TextAppearance_Grey_Medium, false,
                    context.getString(baseNameResourceId, context.getString(boardNameResourceId)), context.getString(boardNameResourceId));
        }
        return new SpannableString(context.getString(baseNameResourceId));
    }

    /**
     * Only the GL boards have a sub-name. Every other category returns null.
     */
    @Nullable
    public String getSubName(final Context context) {
        switch (this) {
            case GL_dep:
                return context.getString(com.quavinia.fusion.R.string.Common_Word_Departures);
            case GL_arr:
                return context.getString(com.quavinia.fusion.R.string.Common_Word_Arrivals);
            default:
                return null;
        }
    }

    public TransportationType getTransportationType() {
        return transportationType;
    }

    public boolean isShownInAutocomplete() {
        return showInAutocomplete;
    }

    /**
     * This is the inverse of fromValue only where it returns name(). DEPARTURE, ARRIVAL and SUBWAY
     * don't map back.
     */
    public String value() {
        switch (this) {
            case GL_dep:
                return "DEPARTURE";
            case GL_arr:
                return "ARRIVAL";
            case METRO:
                return "SUBWAY";
            default:
                return name();
        }
    }
}
