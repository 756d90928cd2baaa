package com.quavinia.fusion.feature.transilien.bo;

import com.quavinia.fusion.api.model.ItineraryMtr;
import com.quavinia.fusion.common.util.ExcludeFromProguard;

/**
 * Gson fills these fields by name from Mon Transilien data, so they keep its snake_case keys.
 */
@ExcludeFromProguard
public class MonTransilienItinerary {

	public String id_lieu_depart;

	public String id_lieu_destination;

	public ItineraryMtr toApiModel() {
		ItineraryMtr apiModel = new ItineraryMtr();
		apiModel.idLieuDepart = this.id_lieu_depart;
		apiModel.idLieuDestination = this.id_lieu_destination;
		return apiModel;
	}

}
