package com.quavinia.fusion.feature.trafficinfo.ui.linestatus.bo;

import com.quavinia.fusion.feature.trafficinfo.domain.TransilienDisruptionDetail;
import com.quavinia.transporters.model.UrbanLine;

import java.util.List;

/**
 * One line row, with its work and traffic disruption flags and the disruption details.
 */
public class TransilienStatusItem extends LineStatusItem {

	public final UrbanLine urbanLine;
	public final boolean workDisruptions;
	public final boolean trafficDisruptions;
	public final String category;
	public final List<TransilienDisruptionDetail> disruptionsDetail;

	public TransilienStatusItem(UrbanLine transilienLine, boolean workDisruptions, boolean trafficDisruptions, List<TransilienDisruptionDetail> disruptionsDetail) {
		viewType = LINE_VIEW_TYPE;
		urbanLine = transilienLine;
		this.workDisruptions = workDisruptions;
		this.trafficDisruptions = trafficDisruptions;
		// Always null; the constructor takes no category.
		category = null;
		this.disruptionsDetail = disruptionsDetail;
	}
}
