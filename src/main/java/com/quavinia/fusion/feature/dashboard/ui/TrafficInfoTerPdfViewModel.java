package com.quavinia.fusion.feature.dashboard.ui;

import androidx.annotation.ColorInt;
import androidx.core.content.res.ResourcesCompat;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareObservableViewModel;

import org.openapitools.client.models.RegionDisruption;
import org.openapitools.client.models.RegionDisruptionType;

/**
 * Row for one regional disruption document. Its colour and label follow the disruption type, and a
 * click hands the document URL to the listener.
 */
public class TrafficInfoTerPdfViewModel extends ContextAwareObservableViewModel implements BindableViewModel {

	private final RegionDisruption disruption;

	private Listener listener;

	TrafficInfoTerPdfViewModel(RegionDisruption disruption) {
		this.disruption = disruption;
	}

	@Override
	public void attachListener(Object listener) {

	}

	@Override
	public int getVariableId() {
		return 23;
	}

	@Override
	public int getLayoutRes() {
		return R.layout.view_dashboard_traffic_info_ter_pdf;
	}

	/**
	 * Returns a resolved colour, not a resource id. Any type other than WORK or DISRUPTION,
	 * including null, gets the crisis colour.
	 */
	@ColorInt
	public int getColorRes() {
		int colorRes;
		if (disruption.getType() == RegionDisruptionType.WORK) {
			colorRes = R.color.iv_work_on_line;
		} else if (disruption.getType() == RegionDisruptionType.DISRUPTION) {
			colorRes = R.color.iv_line_disrupted;
		} else { // STRIKE
			colorRes = R.color.iv_crisis;
		}
		return ResourcesCompat.getColor(getContext().getResources(), colorRes, null);
	}

	/**
	 * Same mapping as getColorRes: anything other than WORK or DISRUPTION is labelled as a strike.
	 */
	public String getContent() {
		int contentRes;
		if (disruption.getType() == RegionDisruptionType.WORK) {
			contentRes = R.string.Common_Word_Work;
		} else if (disruption.getType() == RegionDisruptionType.DISRUPTION) {
			contentRes = R.string.Common_Word_Disrupted;
		} else { // STRIKE
			contentRes = R.string.Common_Word_Strike;
		}
		return getContext().getString(contentRes);
	}

	public String getTitle() {
		return disruption.getTitle();
	}

	/**
	 * Without a listener the click is ignored.
	 */
	public void onClickPdf() {
		if (listener != null) {
			listener.onRegionPdfSelected(disruption.getUrl());
		}
	}

	public Listener getListener() {
		return listener;
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public interface Listener extends GLZoneInfoViewModel.Listener {
		void onRedirectTrafficInfoRegion();

		void onRegionPdfSelected(String pdfUrl);

	}
}
