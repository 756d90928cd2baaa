package com.quavinia.fusion.feature.transilien.bo;

import com.quavinia.fusion.api.model.AlertMtr;
import com.quavinia.fusion.api.model.JourneyMtr;
import com.quavinia.fusion.api.model.MonTransilienRequest;
import com.quavinia.fusion.api.model.StationMtr;
import com.quavinia.fusion.common.util.ExcludeFromProguard;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson parses this from the Mon Transilien provider, so field names must match the JSON keys.
 */
@ExcludeFromProguard
public class MonTransilienPreferences {

	public List<AlertMtr> alertes;

	public List<StationMtr> gares;

	public List<JourneyMtr> trajets;

	public List<MonTransilienItinerary> itineraires;

	/**
	 * Lists other than itineraires are passed by reference. A null itineraires stays null rather
	 * than becoming an empty list.
	 */
	public MonTransilienRequest toApiModel() {
		MonTransilienRequest response = new MonTransilienRequest();
		response.alertes = this.alertes;
		response.gares = this.gares;
		response.trajets = this.trajets;
		if (this.itineraires != null) {
			response.itineraires = new ArrayList<>();
			for (MonTransilienItinerary item : this.itineraires) {
				response.itineraires.add(item.toApiModel());
			}
		}
		return response;
	}

}
