package com.quavinia.fusion.feature.alert.ui.line.viewmodel.linealert;

import androidx.annotation.Nullable;

import com.quavinia.fusion.feature.alert.ui.line.RoundTripLineAlerts;

/**
 * Alert editing row around one RoundTripLineAlerts. Each of the four error fields starts null and
 * has its own setter. Passing null to a setter clears that error.
 */
public class LineAlertEditAlertViewModel extends AbstractLineAlertViewModel {
	/**
	 * Stored as passed in, so changes made through another reference are visible here.
	 */
	public final RoundTripLineAlerts groupedLineAlerts;

	/**
	 * Null or non-null error message for the "origin/destination" selector
	 */
	@Nullable public String destinationError;

	/**
	 * Null or non-null error message for the "origin/destination" selector
	 */
	@Nullable public String originError;

	/**
	 * Null or non-null error message for the RoundTrip "origin/destination" selector
	 */
	@Nullable public String roundtripDestinationError;

	/**
	 * Null or non-null error message for the RoundTrip "origin/destination" selector
	 */
	@Nullable public String roundtripOriginError;

	public LineAlertEditAlertViewModel(final RoundTripLineAlerts groupedLineAlerts) {
		super(TYPE_ALERT);
		this.groupedLineAlerts = groupedLineAlerts;
	}

	/**
	 * The OD setters fill the plain fields. The Roundtrip setters fill the roundtrip fields.
	 */
	public void setODDestinationError(final String errorMessage) {
		destinationError = errorMessage;
	}

	public void setODOriginError(final String errorMessage) {
		originError = errorMessage;
	}

	public void setRoundtripODDestinationError(final String errorMessage) {
		roundtripDestinationError = errorMessage;
	}

	public void setRoundtripODOriginError(final String errorMessage) {
		roundtripOriginError = errorMessage;
	}
}
