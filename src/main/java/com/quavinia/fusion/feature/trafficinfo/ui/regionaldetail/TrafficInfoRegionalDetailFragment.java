package com.quavinia.fusion.feature.trafficinfo.ui.regionaldetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DisruptionCategoryType;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.util.HtmlCompatUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionMessageUtils;
import com.quavinia.fusion.databinding.ViewTransilienInfoContentBinding;

import javax.annotation.Nonnull;

import org.openapitools.client.models.RegionInfo;
import org.threeten.bp.ZonedDateTime;

/**
 * Shows one RegionInfo: an icon from its category type, an optional title, its publication period
 * and HTML content with tappable links.
 */
public class TrafficInfoRegionalDetailFragment extends TrackedFragment {

    private ViewTransilienInfoContentBinding binding;

    public static Fragment newInstance(final RegionInfo regionInfo) {
        final Bundle bundle = new Bundle();
        // This key must match the one read in onActivityCreated.
        bundle.putParcelable("INFO_REGION_TAG", regionInfo);
        final Fragment fragment = new TrafficInfoRegionalDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nonnull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Info_Trafic_Region_Info_Content;
    }

    /**
     * binding is set in onCreateView, which runs before this. With no arguments or no RegionInfo,
     * the views stay as inflated.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Bundle bundle = getArguments();
        RegionInfo info = null;

        if (bundle != null) {
            info = bundle.getParcelable("INFO_REGION_TAG");
        }

        if (info != null) {

            // The category type's string value must equal a DisruptionCategoryType constant name;
            // valueOf throws IllegalArgumentException otherwise.
            final DisruptionCategoryType disruptionCategoryType = DisruptionCategoryType.valueOf(info.getCategoryType().getValue());
            int icon = DisruptionMessageUtils.getIconRes(disruptionCategoryType);
            binding.disruptionIcon.setImageResource(icon);

            // An empty or null title leaves the view at its layout visibility.
            if (!TextUtils.isEmpty(info.getTitle())) {
                binding.disruptionTitle.setVisibility(View.VISIBLE);
                binding.disruptionTitle.setText(HtmlCompatUtils.fromHtml(info.getTitle()));
            }

            final ZonedDateTime publicationStartDate = info.getPublicationStartDate();
            final ZonedDateTime publicationEndDate = info.getPublicationEndDate();

            // With no dates the row is hidden. With a start and an end it shows a period, and with
            // only a start it shows a "from" text.
            if (publicationStartDate == null && publicationEndDate == null) {
                binding.disruptionDate.setVisibility(View.GONE);
            } else {
                binding.disruptionDate.setVisibility(View.VISIBLE);
                CharSequence text = null;
                if (publicationStartDate != null) {
                    if (publicationEndDate != null) {
                        text = TimeUtils.formatDatesForPeriod(getContext(), R.string.Traffic_Info_National_Disruption_Date,
                                publicationStartDate, publicationEndDate);
                    } else {
                        text = TimeUtils.formatDatesFrom(getContext(), R.string.Traffic_Info_Regional_Disruption_From_Date, publicationStartDate);
                    }
                    binding.disruptionDate.setText(text);
                }
            }

            // Disruption description
            binding.disruptionDescription.setText(HtmlCompatUtils.fromHtml(info.getContent()));
            // Needed so links in the HTML content respond to taps.
            binding.disruptionDescription.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_transilien_info_content,
                container, false);

        return binding.getRoot();
    }

}
