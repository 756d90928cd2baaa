package com.quavinia.fusion.feature.dashboard.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.ui.viewmodel.listlayout.ListLayoutView;
import com.quavinia.fusion.feature.dashboard.bo.DashBoardItem;
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoChooseBusinessService;
import com.quavinia.fusion.feature.trafficinfo.domain.TransilienDisruptionDetail;
import com.quavinia.transporters.model.UrbanLine;

import java.util.List;

import org.openapitools.client.models.AggregatedTrafficInfoResponse;
import org.openapitools.client.models.CommunityAlertDisruption;
import org.openapitools.client.models.GLZoneInfo;
import org.openapitools.client.models.RegionInfo;

public class TrafficInfoCardHolder extends DashBoardCardHolder implements
        TrafficInfoViewModel.Listener, TrafficInfoChooseBusinessService.Listener {

    private final DashBoardAdapter.Listener listener;
    private final ViewDataBinding binding;
    private boolean collapsed = true;
    private TrafficInfoViewModel viewModel;
    /**
     * The same shared instance is used by every holder. Each setData call starts a request through
     * it.
     */
    private TrafficInfoChooseBusinessService businessService = TrafficInfoChooseBusinessService.getInstance();
    private ListLayoutView listLayout;
    private ImageView expandButton;

    TrafficInfoCardHolder(ViewDataBinding binding, DashBoardAdapter.Listener listener) {

        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        expandButton = binding.getRoot().findViewById(R.id.traffic_info_button_expand);
        listLayout = binding.getRoot().findViewById(R.id.traffic_info_list_layout);
        // This holder handles the expand click itself instead of going through the view model.
        expandButton.setOnClickListener(this::onExpandButtonClick);
    }

    private void onExpandButtonClick(View view) {
        toggleExpanded();
    }

    private void toggleExpanded() {
        // The icon and description are chosen from the state before the toggle. The flip must stay
        // after toggleExpansion.
        expandButton.setImageResource(collapsed ? R.drawable.ic_button_closed_hand : R.drawable.ic_button_opened_hand);

        if (collapsed) {
            expandButton.setContentDescription(itemView.getContext().getResources().getString(R.string.Accessibility_dashboard_card_collapse));
        } else {
            expandButton.setContentDescription(itemView.getContext().getResources().getString(R.string.Accessibility_dashboard_card_expand));
        }

        toggleExpansion(collapsed, listLayout, itemView, Label.InfoTraffic);
        collapsed = !collapsed;
    }

    @Override
    public void onAddLine() {
        if (listener != null) {
            listener.onAddTrafficInfoLine();
        }
    }

    @Override
    public void onAggregatedResponse(AggregatedTrafficInfoResponse response) {
        // The response itself is not read here. The call only flushes pending bindings, so view
        // model changes show immediately.
        binding.executePendingBindings();
    }

    @Override
    public void onClickAlarm(UrbanLine urbanLine) {
        if (listener != null) {
            listener.onClickAlarm(urbanLine);
        }
    }

    @Override
    public void onDetailTerClicked(RegionInfo regionInfo, String message) {
        if (listener != null) {
            listener.onDetailTerClicked(regionInfo, message);
        }
    }

    @Override
    public void onDetailTransilienDisruptionClicked(List<TransilienDisruptionDetail> transilienDisruptionDetails, List<CommunityAlertDisruption> communityAlerts) {
        if (listener != null) {
            listener.onDetailTransilienDisruptionClicked(transilienDisruptionDetails, communityAlerts);
        }
    }

    @Override
    public void onGLZoneInfoClicked(GLZoneInfo glZoneInfo) {
        if (listener != null) {
            listener.onGLZoneInfoClicked(glZoneInfo);
        }
    }

    @Override
    public void onRedirectTrafficInfoGLZoneInfo() {
        if (listener != null) {
            listener.onRedirectTrafficInfoGLZoneInfo();
        }
    }

    @Override
    public void onRedirectTrafficInfoRegion() {
        if (listener != null) {
            listener.onRedirectTrafficInfoRegion();
        }
    }

    @Override
    public void onRegionPdfSelected(String url) {
        if (listener != null) {
            listener.onRegionPdfSelected(url);
        }
    }

    @Override
    public void setData(DashBoardItem data) {
        // Created once per holder. It is bound under id 23, with this holder under id 21, and
        // reused on later calls.
        if (viewModel == null) {
            viewModel = new TrafficInfoViewModel();
            // data-binding variable ids of the view model and of this holder
            binding.setVariable(23, viewModel);
            binding.setVariable(21, this);
        }
        viewModel.setListener(this);
        // Every call, including rebinding the same item, launches a new aggregated request. It
        // reports back through onAggregatedResponse.
        businessService.launchAsyncAggregated(viewModel, this);
    }

    /**
     * There is no attach, detach or removal handling, so requests already launched are not tied to
     * the view's lifecycle.
     */
    @Override
    public void viewAttached() {

    }

    @Override
    public void viewDetached() {

    }

    @Override
    public void viewRemoved() {

    }
}
