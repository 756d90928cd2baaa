package com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.api.model.UserReport;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoBusinessService;
import com.quavinia.fusion.feature.trafficinfo.domain.TransilienDisruptionDetail;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListItem;

import java.util.ArrayList;
import java.util.List;

import org.openapitools.client.models.CommunityAlertDisruption;

/**
 * Shows disruption rows built from its arguments, and opens the link of a community alert when the
 * adapter reports a Twitter click.
 */
public class TrafficInfoDisruptionListFragment extends TrackedFragment implements TrafficInfoDisruptionListAdapter.Listener
{
    /**
     * Holds the same text as the key written in newInstance and read in onViewCreated. Those two
     * places use the literal string rather than this constant, so all three must change together.
     */
    public static final String EXTRA_SHOW_EMPTY_TWITTER_MESSAGE = "EXTRA_SHOW_EMPTY_TWITTER_MESSAGE";

    private TransportationInfo transportationInfo;
    private List<Disruption> disruptions;
    private List<UserReport> userReports;
    private List<TransilienDisruptionDetail> transilienDisruptions;
    private List<CommunityAlertDisruption> communityAlerts;

    private boolean showEmptyOfficialDisruptionMessage;
    private boolean showEmptyTwitterMessage;

    private View emptyView;
    private RecyclerView recyclerView;

    /**
     * Every list may be null and is passed unchanged to the business service. The key strings here
     * must match the ones read in onViewCreated.
     */
    public static TrafficInfoDisruptionListFragment newInstance(@Nullable TransportationInfo transportationInfo,
                                                                @Nullable ArrayList<Disruption> disruptions,
                                                                @Nullable ArrayList<UserReport> userReports,
                                                                @Nullable ArrayList<TransilienDisruptionDetail> transilienDisruptions,
                                                                @Nullable ArrayList<CommunityAlertDisruption> nextAlertDisruptions,
                                                                boolean showEmptyOfficialDisruptionMessage,
                                                                boolean showEmptyTwitterMessage)
    {
        final Bundle arguments = new Bundle();
        arguments.putParcelable("TRANSPORTATION_INFO_TAG", transportationInfo);
        arguments.putParcelableArrayList("DISRUPTIONS_TAG", disruptions);
        arguments.putParcelableArrayList("USER_REPORTS_TAG", userReports);
        arguments.putParcelableArrayList("TRANSILIEN_DISRUPTIONS_TAG", transilienDisruptions);
        arguments.putParcelableArrayList("NEXT_ALERT_DISRUPTIONS_TAG", nextAlertDisruptions);
        arguments.putBoolean("EXTRA_SHOW_EMPTY_OFFICIAL_MESSAGE", showEmptyOfficialDisruptionMessage);
        arguments.putBoolean("EXTRA_SHOW_EMPTY_TWITTER_MESSAGE", showEmptyTwitterMessage);

        final TrafficInfoDisruptionListFragment fragment = new TrafficInfoDisruptionListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_info_traffic_disruption_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        emptyView = view.findViewById(R.id.infoTrafficEmpty);
        recyclerView = view.findViewById(R.id.infoTrafficRecycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Declares that changes to the adapter's content do not change the size of the
        // RecyclerView itself.
        recyclerView.setHasFixedSize(true);

        // getArguments is dereferenced directly, so the fragment must be created through
        // newInstance.
        transportationInfo = getArguments().getParcelable("TRANSPORTATION_INFO_TAG");
        disruptions = getArguments().getParcelableArrayList("DISRUPTIONS_TAG");
        userReports = getArguments().getParcelableArrayList("USER_REPORTS_TAG");
        transilienDisruptions = getArguments().getParcelableArrayList("TRANSILIEN_DISRUPTIONS_TAG");
        communityAlerts = getArguments().getParcelableArrayList("NEXT_ALERT_DISRUPTIONS_TAG");
        showEmptyOfficialDisruptionMessage = getArguments().getBoolean("EXTRA_SHOW_EMPTY_OFFICIAL_MESSAGE");
        showEmptyTwitterMessage = getArguments().getBoolean("EXTRA_SHOW_EMPTY_TWITTER_MESSAGE");
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // The list is built here, after onViewCreated has read the arguments and found
        // recyclerView.
        final TrafficInfoBusinessService businessService = new TrafficInfoBusinessService();
        List<TrafficInfoDisruptionListItem> values = businessService.generateDisruptionsVisualObjects(getContext(), transportationInfo,
                disruptions, userReports, transilienDisruptions, communityAlerts,
                showEmptyOfficialDisruptionMessage, showEmptyTwitterMessage);
        TrafficInfoDisruptionListAdapter adapter = new TrafficInfoDisruptionListAdapter(getContext(), this);
        recyclerView.setAdapter(adapter);
        // If the business service returns a null or empty list, the empty view is shown and the
        // attached adapter stays empty.
        if(CollectionUtils.isEmpty(values))
            emptyView.setVisibility(View.VISIBLE);
        else
        {
            emptyView.setVisibility(View.GONE);
            adapter.setData(values);
        }
    }

    @NonNull
    @Override
    protected ScreenName getScreenName()
    {
        return ScreenName.Detail_Perturbation;
    }

    @Nullable
    @Override
    protected String getScreenTitle()
    {
        // Returns no title when there is no transportation info or no type; otherwise returns the
        // enum constant name.
        if(transportationInfo == null || transportationInfo.type == null)
            return null;
        return transportationInfo.type.name();
    }

    @Override
    public void onTwitterClicked(CommunityAlertDisruption communityAlertDisruption)
    {
        // The alert URL is opened as given. The action is tracked after the activity has been
        // started.
        startActivity(Intents.web(getContext(), communityAlertDisruption.getUrl()));
        AnalyticsTracker.trackAction(Category.Twitter, Action.Afficher, Label.None);
    }

}
