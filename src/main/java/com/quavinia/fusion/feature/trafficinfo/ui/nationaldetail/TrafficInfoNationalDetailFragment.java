package com.quavinia.fusion.feature.trafficinfo.ui.nationaldetail;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.util.HtmlCompatUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoNationalRepository;

import org.openapitools.client.models.GLZoneInfo;

/**
 * Read-only detail of one national traffic info: icon, title, optional publication period, and an
 * HTML description with clickable links.
 */
public class TrafficInfoNationalDetailFragment extends TrackedFragment {

    private TextView titleView;
    private ImageView icon;
    private TextView dateView;
    private TextView descriptionView;

    /**
     * The "INFO_GL_TAG" key must match the one read back in onActivityCreated.
     */
    public static Fragment newInstance(GLZoneInfo content) {
        Bundle args = new Bundle();
        args.putParcelable("INFO_GL_TAG", content);
        Fragment fragment = new TrafficInfoNationalDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected @NonNull ScreenName getScreenName() {
        return ScreenName.Info_Trafic_Nationale_Info_Content;
    }

    /**
     * Runs after onViewCreated, so the view fields are already bound here.
     */
    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        GLZoneInfo mContentInfo = getArguments().getParcelable("INFO_GL_TAG");

        final int iconRes = new TrafficInfoNationalRepository(getContext()).icon(mContentInfo, true);
        icon.setImageResource(iconRes);
        if (mContentInfo != null && mContentInfo.getTitle() != null) {
            titleView.setText(HtmlCompatUtils.fromHtml(mContentInfo.getTitle()));
        }

        /* Handle info nationales aka "info gl"*/
        if (mContentInfo.getPublicationStartDate() != null && mContentInfo.getPublicationEndDate() != null){
            dateView.setVisibility(View.VISIBLE);
            // Both publication dates exist, so start and end are formatted into the
            // Traffic_Info_National_Disruption_Date string.
            CharSequence date = TimeUtils.formatDatesForPeriod(
                getContext(),
                R.string.Traffic_Info_National_Disruption_Date,
                mContentInfo.getPublicationStartDate(),
                mContentInfo.getPublicationEndDate()
            );
            dateView.setText(date);
        } else {
            // GONE rather than INVISIBLE, so the layout closes the space the date row would take.
            dateView.setVisibility(View.GONE);
        }

        descriptionView.setText(HtmlCompatUtils.fromHtml(mContentInfo.getText()));
        // LinkMovementMethod makes links in the HTML text respond to taps. Without it they render
        // but do nothing.
        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.view_traffic_info_national_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        icon = view.findViewById(R.id.disruption_icon);
        titleView = view.findViewById(R.id.disruption_title);
        dateView = view.findViewById(R.id.disruption_date);
        descriptionView = view.findViewById(R.id.disruption_description);
    }
}
