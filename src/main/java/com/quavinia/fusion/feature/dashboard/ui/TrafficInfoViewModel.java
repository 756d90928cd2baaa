package com.quavinia.fusion.feature.dashboard.ui;

import android.content.Context;
import android.view.MenuItem;

import androidx.annotation.MenuRes;
import androidx.annotation.WorkerThread;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.recycler.RecyclerHolderLifecycleAware;
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService;
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoBusinessService;
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoChooseBusinessService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.openapitools.client.models.GLZoneInfo;
import org.openapitools.client.models.GLZoneInfoZone;
import org.openapitools.client.models.LineInfos;
import org.openapitools.client.models.RegionInfoResponse;

/**
 * Dashboard traffic card. setTrafficInfoViewModel only stores the input lists;
 * loadTrafficInfoViewModel builds the row view models from them.
 */
public class TrafficInfoViewModel extends BaseObservable implements Toolbar.OnMenuItemClickListener, RecyclerHolderLifecycleAware {

	public Listener mListener;

	private List<RegionInfoResponse> regionInfoResponses = new ArrayList<>();
	private List<LineInfos> lineInfos = new ArrayList<>();
	private List<GLZoneInfo> glZoneInfos = new ArrayList<>();
	private List<BindableViewModel> trafficInfoViewModels = new ArrayList<>();

	@MenuRes
	public int getMenu(){
		return R.menu.traffic_info_dashboard;
	}

	public String getTitle(Context context) {
		return context.getString(R.string.Filled_Traffic_Info_Card_Title);
	}

	/**
	 * Empty only when there are no regional responses, no lines and no GL zone info, and the
	 * no-result row would not be shown either (it needs both a selected zone and local/national
	 * selected). Keep this in step with the same condition in loadTrafficInfoViewModel.
	 */
	@Bindable
	public boolean isEmpty() {
		TrafficInfoBusinessService trafficInfoBusinessService = new TrafficInfoBusinessService();
		GLZoneInfoZone glZoneInfoZoneSelected = trafficInfoBusinessService.getGLZoneInfoZoneSelected();
		TrafficInfoChooseBusinessService trafficInfoChooseBusinessService = new TrafficInfoChooseBusinessService();
		boolean local = trafficInfoChooseBusinessService.localNationalIsSelected();

		return (regionInfoResponses == null || regionInfoResponses.isEmpty())
				&& (lineInfos == null || lineInfos.isEmpty())
				&& ((glZoneInfos == null || glZoneInfos.isEmpty()) && ((glZoneInfoZoneSelected == null || !local)));
	}

	/**
	 * True when the card is empty or no GL zone row has detail available.
	 */
	@Bindable
	public boolean isGlZoneInfoEmpty(){
		if(isEmpty()){
			return true;
		}

		return !hasGlZoneDetail();
	}

	private boolean hasGlZoneDetail() {
		for (BindableViewModel viewModel : trafficInfoViewModels) {
			if (viewModel instanceof GLZoneInfoViewModel) {
				if (((GLZoneInfoViewModel) viewModel).detailIsAvailable()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Keeps the caller's lists without copying. loadTrafficInfoViewModel later sorts lineInfos in
	 * place, so the caller's list is reordered. notifyChange makes the bindings read isEmpty
	 * again.
	 */
	public void setTrafficInfoViewModel(List<RegionInfoResponse> regionInfoResponses, List<LineInfos> lineInfos, List<GLZoneInfo> glZoneInfos) {
		this.regionInfoResponses = regionInfoResponses;
		this.lineInfos = lineInfos;
		this.glZoneInfos = glZoneInfos;

		notifyChange();
	}

	public List<BindableViewModel> getTrafficInfoViewModel() {
		return trafficInfoViewModels;
	}

	/**
	 * Builds rows in a fixed order: lines sorted by code, then one row per region, then at most
	 * one GL zone row. The new list replaces the old one in a single assignment, so the old list
	 * stays in place until the new one is complete.
	 */
	@WorkerThread
	public void loadTrafficInfoViewModel() {
		ArrayList<BindableViewModel> newTransilienViewModels = new ArrayList<>();

		AlertsBusinessService alertsBusinessService = new AlertsBusinessService();
		Collection<String> alertedLines = alertsBusinessService.getEnabledLineAlertNames();

		if (lineInfos != null && !lineInfos.isEmpty()) {
			Collections.sort(lineInfos, (lineInfos1, lineInfos2) -> compareLines(lineInfos1, lineInfos2));

			for (int i = 0; i < lineInfos.size(); i++) {
				LineInfos lineInfo = lineInfos.get(i);
				boolean hasAlarm = false;
				// A line has an alarm when any enabled alert name matches its code, ignoring case.
				for (String alertedLine : alertedLines) {
					if (alertedLine.equalsIgnoreCase(lineInfo.getLine())) {
						hasAlarm = true;
						break;
					}
				}
				TrafficInfoLineViewModel trafficInfoViewModel = new TrafficInfoLineViewModel(lineInfo, hasAlarm);
				trafficInfoViewModel.setListener(mListener);
				newTransilienViewModels.add(trafficInfoViewModel);
			}
		}

		if (regionInfoResponses != null && !regionInfoResponses.isEmpty()) {
			for (int i = 0; i < regionInfoResponses.size(); i++) {
				RegionInfoResponse regionInfoResponse = regionInfoResponses.get(i);
				TrafficInfoLineViewModel trafficInfoViewModel = new TrafficInfoLineViewModel(regionInfoResponse);
				trafficInfoViewModel.setListener(mListener);
				newTransilienViewModels.add(trafficInfoViewModel);
			}
		}


		if (glZoneInfos != null && !glZoneInfos.isEmpty()) {
			// Only the first GL zone info becomes a row.
			GLZoneInfo glZoneInfo = glZoneInfos.get(0);
			GLZoneInfoViewModel glZoneInfoViewModel = new GLZoneInfoViewModel(glZoneInfo);
			glZoneInfoViewModel.setListener(mListener);
			newTransilienViewModels.add(glZoneInfoViewModel);
		} else {
			TrafficInfoBusinessService trafficInfoBusinessService = new TrafficInfoBusinessService();
			GLZoneInfoZone glZoneInfoZoneSelected = trafficInfoBusinessService.getGLZoneInfoZoneSelected();
			TrafficInfoChooseBusinessService trafficInfoChooseBusinessService = new TrafficInfoChooseBusinessService();
			boolean local = trafficInfoChooseBusinessService.localNationalIsSelected();

			// With no GL zone info, the no-result row appears only when local/national is selected
			// and a zone is chosen.
			if (local && glZoneInfoZoneSelected != null) {
				GLZoneInfoViewModel glZoneInfoViewModel = new GLZoneInfoViewModel(R.string.Traffic_Info_National_No_Result);
				glZoneInfoViewModel.setListener(mListener);
				newTransilienViewModels.add(glZoneInfoViewModel);
			}
		}


		this.trafficInfoViewModels = newTransilienViewModels;
		notifyChange();
	}

	/**
	 * Plain String order of line codes, by character value. For example "10" sorts before "9", and
	 * "A" before "a".
	 */
	private static int compareLines(LineInfos lineInfos1, LineInfos lineInfos2) {
		return lineInfos1.getLine().compareTo(lineInfos2.getLine());
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Always returns false, so the click is never reported as consumed.
		if (mListener != null && item.getItemId() == R.id.add) {
			mListener.onAddLine();
		}
		return false;
	}

	/**
	 * Forwards only to line rows; other row types get no attach or detach call.
	 */
	@Override
	public void onAttachToRecycler() {
		for (BindableViewModel viewModel : trafficInfoViewModels) {
			if (viewModel instanceof TrafficInfoLineViewModel) {
				((TrafficInfoLineViewModel) viewModel).onAttachToRecycler();
			}
		}
	}

	@Override
	public void onDetachFromRecycler() {
		for (BindableViewModel viewModel : trafficInfoViewModels) {
			if (viewModel instanceof TrafficInfoLineViewModel) {
				((TrafficInfoLineViewModel) viewModel).onDetachFromRecycler();
			}
		}
	}

	public void setListener(Listener listener) {
		mListener = listener;
	}

	public interface Listener extends TrafficInfoLineViewModel.Listener {
		void onRedirectTrafficInfoGLZoneInfo();
		void onAddLine();
	}
}
