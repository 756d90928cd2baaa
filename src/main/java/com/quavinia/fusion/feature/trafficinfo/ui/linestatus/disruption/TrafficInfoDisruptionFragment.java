package com.quavinia.fusion.feature.trafficinfo.ui.linestatus.disruption;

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
import com.quavinia.fusion.api.model.TransilienDisruption;
import com.quavinia.fusion.common.tracking.helpers.CalendarAnalyticsTracker;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionMessageUtils;

/**
 * Shows one Transilien disruption: a category icon, an optional title and update date, and HTML
 * content with tappable links.
 */
public class TrafficInfoDisruptionFragment extends Fragment {

    private static final String ARGS_TRANSILIEN_CALENDAR_DISRUPTION = "ARGS_TRANSILIEN_CALENDAR_DISRUPTION";
    private static final String ARGS_DISRUPTION_TYPE = "ARGS_DISRUPTION_TYPE";

    private TransilienDisruption disruption;
    private int disruptionType;
    private ImageView icon;
    private TextView title;
    private TextView date;
    private TextView content;

    /**
     * The arguments go through a Bundle so they survive the system recreating the fragment.
     * onCreate reads them back.
     */
    public static TrafficInfoDisruptionFragment newInstance(TransilienDisruption disruption, int disruptionType) {

        TrafficInfoDisruptionFragment fragment = new TrafficInfoDisruptionFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_TRANSILIEN_CALENDAR_DISRUPTION, disruption);
        args.putInt(ARGS_DISRUPTION_TYPE, disruptionType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_infotraffic_disruption, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up here because onCreateView has already returned the layout, so
        // getView() is not null.
        icon = getView().findViewById(R.id.disruption_icon);
        title = getView().findViewById(R.id.disruption_title);
        date = getView().findViewById(R.id.disruption_date);
        content = getView().findViewById(R.id.disruption_content);

        bindViews();
    }

    private void bindViews() {
        // disruption is read from the arguments in onCreate, which runs before this. It must not
        // be null here.
        final int iconRes = DisruptionMessageUtils.getIconRes(disruption.categoryType);
        icon.setImageResource(iconRes);

        // A null title hides the view instead of showing an empty line.
        if (disruption.title != null) {
            title.setText(disruption.title);
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }

        // A null update date hides the date line as well.
        if (disruption.updateDate != null) {
            date.setText(getContext().getString(R.string.Transilien_Updated_Date_Info, TimeUtils.formatDate(getContext(), disruption.updateDate)));
            date.setVisibility(View.VISIBLE);
        } else {
            date.setVisibility(View.GONE);
        }

        // LinkMovementMethod makes the links in the parsed HTML respond to taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setText(StringUtils.parseHtmlWithNewLine(disruption.content));
        content.setClickable(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        this.disruption = arguments.getParcelable(ARGS_TRANSILIEN_CALENDAR_DISRUPTION);
        this.disruptionType = arguments.getInt(ARGS_DISRUPTION_TYPE);

        // 0: train disruption, 1: roadwork
        if (disruptionType == 0) {
            // Only types 0 and 1 send an analytics event. Any other type is shown without
            // tracking.
            CalendarAnalyticsTracker.trackDetailDisruptionCalendar(requireContext());
        } else if (disruptionType == 1) {
            CalendarAnalyticsTracker.trackDetailWorkCalendar(requireContext());
        }
    }
}
