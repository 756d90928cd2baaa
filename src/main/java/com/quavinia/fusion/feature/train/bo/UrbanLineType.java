package com.quavinia.fusion.feature.train.bo;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.StringUtils;

/**
 * Represent all transporter type enum
 * (TER , TRANSILIEN , RER , TRAM, METRO)
 */
public enum UrbanLineType {

	// @formatter:off
	RER         ("RER", R.string.Common_Word_RER),
    TRANSILIEN  ("TRANSILIEN", R.string.Common_Word_Transilien),
	TRAM        ("TRAM", R.string.Common_Word_Tramway),
	METRO       ("METRO", R.string.Common_Word_Metro),
	TER         ("TER",R.string.Common_Word_TER_Intercites),
	/**
	 * The -1 label marks "no string resource"; the label lookups then fall back to the identifier.
	 */
	DEFAULT		("", -1);
	// @formatter:on

	@StringRes
	public final int transporterLabel;

	@NonNull
	public String identifier;

	/**
	 * Constructor of {@link UrbanLineType}
	 */
	UrbanLineType(@NonNull String identifier, @StringRes int transporterLabel) {
		this.identifier = identifier;
		this.transporterLabel = transporterLabel;
	}

	/**
	 * Verify if a transporter String exists on UrbanLineType
	 *
	 * @return true if an UrbanLineType has that name
	 */
	public static boolean contains(String transporterType) {
		// Matches on the constant name, not on identifier, and is case-sensitive; a null argument
		// never matches and yields false.
		for (UrbanLineType transporter : UrbanLineType.values()) {
			if (transporter.name().equals(transporterType)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Get the corresponding {@link StringRes} of the given transporter category, <br />
	 *
	 * @return StringRes id of UrbanLineType
	 */
	@StringRes
	public static int getLabelForUrbanLineType(String category) {
		// Unknown categories resolve to DEFAULT, whose label is -1, so callers must handle -1
		// rather than pass it to getString.
		return getUrbanLineTypeFromCategory(category).transporterLabel;
	}

	/**
	 * Get the corresponding {@link UrbanLineType} of the given transporter category
	 *
	 * @return UrbanLineType of category
	 */
	@NonNull
	public static UrbanLineType getUrbanLineTypeFromCategory(String category) {
		if (contains(category)) {
			// contains() has already matched the name, so valueOf cannot throw here.
			return UrbanLineType.valueOf(category);
		} else {
			// The DEFAULT constant is returned with its identifier set to the raw category, so a
			// label lookup shows the category text itself.
			UrbanLineType urbanLineType = UrbanLineType.DEFAULT;
			urbanLineType.identifier = category;
			return urbanLineType;
		}
	}

	/**
	 * Get the corresponding label of the given transporterType
	 *
	 * @return String that corresponding to transporter type or null if transporter param is null
	 */
	@Nullable
	public static String getLabelForUrbanLineType(final Context context, @Nullable final UrbanLineType urbanLineType) {
		if (urbanLineType == null) {
			return null;
		}

		// -1 is not a resource id, so the identifier is shown instead of calling getString.
		if (urbanLineType.transporterLabel == -1) {
			return urbanLineType.identifier;
		}

		String label = context.getString(urbanLineType.transporterLabel);
		// A blank translated resource also falls back to the identifier.
		return StringUtils.isBlank(label) ? urbanLineType.identifier : label;
	}
}
