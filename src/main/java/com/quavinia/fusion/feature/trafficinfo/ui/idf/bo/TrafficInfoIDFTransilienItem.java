package com.quavinia.fusion.feature.trafficinfo.ui.idf.bo;

import com.quavinia.fusion.feature.trafficinfo.domain.TransilienDisruptionDetail;
import com.quavinia.transporters.model.UrbanLine;

import java.util.ArrayList;
import java.util.List;

import org.openapitools.client.models.CommunityAlertDisruption;

/**
 * One line row of the IDF status list, with its work and traffic flags, disruption details,
 * community alerts and whether an alarm is active.
 */
public class TrafficInfoIDFTransilienItem extends TrafficInfoIDFStatusItem {

	public final UrbanLine urbanLine;
	public final boolean hasWorkDisruptions;
	public final boolean hasTrafficDisruptions;
	public final String category;
	public final ArrayList<CommunityAlertDisruption> communityAlertDisruptions;
	public final List<TransilienDisruptionDetail> disruptionsDetail;
	public final boolean hasAtLeastOneActiveAlarm;

	public TrafficInfoIDFTransilienItem(UrbanLine transilienLine, boolean hasWorkDisruptions, boolean hasTrafficDisruptions, List<TransilienDisruptionDetail> disruptionsDetail, ArrayList<CommunityAlertDisruption> communityAlertDisruptions, boolean hasAtLeastOneActiveAlarm) {
		viewType = LINE_VIEW_TYPE;
		urbanLine = transilienLine;
		this.hasWorkDisruptions = hasWorkDisruptions;
		this.hasTrafficDisruptions = hasTrafficDisruptions;
		// Always null for rows built here; the constructor takes no category.
		category = null;
		this.communityAlertDisruptions = communityAlertDisruptions;
		this.disruptionsDetail = disruptionsDetail;
		this.hasAtLeastOneActiveAlarm = hasAtLeastOneActiveAlarm;
	}

}
