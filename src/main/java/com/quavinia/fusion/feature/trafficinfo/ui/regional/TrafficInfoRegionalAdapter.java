package com.quavinia.fusion.feature.trafficinfo.ui.regional;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.firebase.RemoteConfig;
import com.quavinia.fusion.common.firebase.RemoteKey;
import com.quavinia.fusion.common.ui.component.disruption.BaseDisruptionsComponentViewModel;
import com.quavinia.fusion.databinding.ViewDisruptionsComponentCardRegionInfoTrafficBinding;
import com.quavinia.fusion.feature.crisis.bo.CrisisType;
import com.quavinia.fusion.feature.trafficinfo.domain.RegionBusinessService;
import com.quavinia.fusion.feature.trafficinfo.model.DisruptionsComponentModel;
import com.quavinia.fusion.feature.trafficinfo.ui.regional.bo.TrafficInfoRegionalChoiceItem;
import com.quavinia.fusion.feature.trafficinfo.ui.regional.bo.TrafficInfoRegionalDisruptionItem;
import com.quavinia.fusion.feature.trafficinfo.ui.regional.bo.TrafficInfoRegionalInfoItem;
import com.quavinia.fusion.feature.trafficinfo.ui.regional.bo.TrafficInfoRegionalStatusItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.openapitools.client.models.Region;
import org.openapitools.client.models.RegionDisruption;
import org.openapitools.client.models.RegionDisruptionType;

/**
 * Single list for the regional traffic screen. Each item's viewType picks its holder: 1 region
 * dropdown, 2 region disruption, 3 info card, 4 redirection link. The inner holders share
 * selectedRegion.
 */
public class TrafficInfoRegionalAdapter extends RecyclerView.Adapter<TrafficInfoRegionalAdapter.AbstractLineViewHolder> {

    private final LayoutInflater inflater;
    private final Listener listener;
    private List<TrafficInfoRegionalStatusItem> statusItems = new ArrayList<>();
    /**
     * Written by the dropdown holder on selection or bind, and read by the redirection holder to
     * choose the URL. Null means no region is chosen.
     */
    private Region selectedRegion;
    private Context context;

    /**
     * Each region maps to its own remote config key. Any region not listed gets an empty string.
     */
    private String getRedirectionUrl (Region region) {
        switch (region) {
            case CENTRE_VAL_DE_LOIRE:
                return RemoteConfig.get(RemoteKey.DISRUPTION_REDIRECTION_URL_CENTREVALDELOIRE);
            case BOURGOGNE_FRANCHE_COMTE:
                return RemoteConfig.get(RemoteKey.DISRUPTION_REDIRECTION_URL_BOURGOGNE);
            case NORMANDIE:
                return RemoteConfig.get(RemoteKey.DISRUPTION_REDIRECTION_URL_NORMANDIE);
            case NOUVELLE_AQUITAINE:
                return RemoteConfig.get(RemoteKey.DISRUPTION_REDIRECTION_URL_NOUVELLEAQUITAINE);
            case HAUTS_DE_FRANCE:
                return RemoteConfig.get(RemoteKey.DISRUPTION_REDIRECTION_URL_HAUTSDEFRANCE);
            case OCCITANIE:
                return RemoteConfig.get(RemoteKey.DISRUPTION_REDIRECTION_URL_OCCITANIE);
            case BRETAGNE:
                return RemoteConfig.get(RemoteKey.DISRUPTION_REDIRECTION_URL_BRETAGNE);
            case AUVERGNE_RHONE_ALPES:
                return RemoteConfig.get(RemoteKey.DISRUPTION_REDIRECTION_URL_AUVERGNE);
            case PAYS_DE_LA_LOIRE:
                return RemoteConfig.get(RemoteKey.DISRUPTION_REDIRECTION_URL_PAYSDELALOIRE);
            case GRAND_EST:
                return RemoteConfig.get(RemoteKey.DISRUPTION_REDIRECTION_URL_GRANDEST);
            case PACA:
                return RemoteConfig.get(RemoteKey.DISRUPTION_REDIRECTION_URL_PACA);
        }
        return "";
    }

    public TrafficInfoRegionalAdapter(final Context context, final Listener listener) {
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return statusItems.size();
    }

    @Override
    public int getItemViewType(final int position) {
        return statusItems.get(position).viewType;
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * show here. Every call redraws the whole list.
     */
    public void setData(final List<TrafficInfoRegionalStatusItem> items) {
        statusItems.clear();
        statusItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final AbstractLineViewHolder holder, final int position) {
        holder.setData(statusItems.get(position));
    }

    @NonNull
    @Override
    public AbstractLineViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // These codes must match the viewType values carried by the status items.
        switch (viewType) {
            case 1:
                return new RegionSelectionViewHolder(inflater.inflate(R.layout.view_region_selection, parent, false), listener);

            case 2:
                return new RegionDisruptionViewHolder(inflater.inflate(R.layout.view_region_disruption, parent, false), listener);

            case 3:
                ViewDisruptionsComponentCardRegionInfoTrafficBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_disruptions_component_card_region_info_traffic, parent, false);
                return new RegionInfoViewHolder(binding, listener);

            case 4:
                return new RedirectionViewHolder(inflater.inflate(R.layout.view_region_redirection, parent, false), listener);
        }
        // An unknown viewType fails immediately instead of showing an empty row.
        throw new UnsupportedOperationException(getClass().getSimpleName() + " does not handle viewtype : " + viewType);
    }

    /**
     * Static row linking to the selected region's site. The title and description come from remote
     * config once, at creation, so setData has nothing to bind. This is an inner class because it
     * reads selectedRegion and getRedirectionUrl.
     */
    public class RedirectionViewHolder extends AbstractLineViewHolder implements AdapterView.OnItemSelectedListener {
        private ConstraintLayout redirectionLayout;
        private TextView descriptionView, titleView;
        Listener listener;

        public RedirectionViewHolder(final View itemView, final Listener listener) {
            super(itemView);
            this.listener = listener;
            titleView = itemView.findViewById(R.id.title_redirection);
            descriptionView = itemView.findViewById(R.id.description_redirection);
            titleView.setText(RemoteConfig.get(RemoteKey.DISRUPTION_REDIRECTION_TITLE));
            descriptionView.setText(RemoteConfig.get(RemoteKey.DISRUPTION_REDIRECTION_DESCRIPTION));
            redirectionLayout = itemView.findViewById(R.id.redirection_contraint_layout);
            redirectionLayout.setOnClickListener(this::onRedirectionClicked);
        }

        private void onRedirectionClicked(View view) {
            // Tapping does nothing while no region is chosen.
            if (selectedRegion != null && getRedirectionUrl(selectedRegion) != null){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getRedirectionUrl(selectedRegion)));
                // Opens the URL in whichever app handles ACTION_VIEW.
                context.startActivity(intent);
            }
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            //no implementation
        }

        @Override
        public void setData(final TrafficInfoRegionalStatusItem statusItem) {

        }
    }

    /**
     * Dropdown for choosing the region to be displayed.
     */
    public class RegionSelectionViewHolder extends AbstractLineViewHolder implements AdapterView.OnItemSelectedListener {
        private final Spinner regionSpinner;
        private final ArrayAdapter regionAdapter;
        Listener listener;

        /**
         * Inner class because selection and bind both write the adapter's selectedRegion.
         */
        RegionSelectionViewHolder(final View itemView, final Listener listener) {
            super(itemView);
            this.listener = listener;

            TextView titleView = itemView.findViewById(R.id.title_region);
            titleView.setText(R.string.Traffic_Info_Regional_Title_Short);

            regionSpinner = itemView.findViewById(R.id.spinner_regions);
            regionAdapter = new ArrayAdapter<>(itemView.getContext(), R.layout.region_spinner_item, getRegionNames());
            regionAdapter.setDropDownViewResource(R.layout.line_spinner_dropdown_item);

            regionSpinner.setAdapter(regionAdapter);
            regionSpinner.setOnItemSelectedListener(this);
        }

        /**
         * Index 0 is the 'Choose region' placeholder, so spinner positions are region indices
         * shifted by one. For example, spinner position 3 is region index 2.
         */
        private List<String> getRegionNames() {
            Context context = itemView.getContext();
            List<String> regions = new RegionBusinessService().getRegionNamesList(context);
            regions.add(0, context.getString(R.string.Traffic_Info_Calendar_Choose_Region));
            return regions;
        }

        @Override
        public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
            if (listener != null) {
                Region region = null;
                // Position 0 is the placeholder and yields a null region.
                if (position > 0) {
                    region = new RegionBusinessService().getRegionFromIndex(position -1);
                }
                // The listener gets the region before selectedRegion is updated. selectedRegion
                // only changes when a listener is set.
                listener.onRegionSelected(region);
                selectedRegion = region;
            }
        }

        @Override
        public void onNothingSelected(final AdapterView<?> parent) {
            // Do nothing so far
        }

        /**
         * Called on bind. setSelection may trigger onItemSelected, which then reports the bound
         * region to the listener.
         */
        @Override
        public void setData(final TrafficInfoRegionalStatusItem statusItem) {
            final Region regionName = ((TrafficInfoRegionalChoiceItem) statusItem).region;
            selectedRegion = regionName;

            // A null region leaves the placeholder selected.
            int position = 0;
            if (regionName != null) {
                position = new RegionBusinessService().getIndexFromRegion(regionName) + 1; // We skip the first 'Choose region' item
            }
            regionSpinner.setSelection(position);
        }
    }

    /**
     * Static because it touches no adapter state. Only crisis selections are forwarded; disruption
     * selections are ignored.
     */
    public static class RegionInfoViewHolder extends AbstractLineViewHolder implements BaseDisruptionsComponentViewModel.Listener {
        private final ViewDisruptionsComponentCardRegionInfoTrafficBinding binding;
        private final TrafficInfoRegionalAdapter.Listener listener;
        private TrafficInfoRegionalInfoItem infoItem;

        private RegionInfoViewHolder(final ViewDisruptionsComponentCardRegionInfoTrafficBinding binding, final TrafficInfoRegionalAdapter.Listener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        @Override
        public void onSelectedCrise(@Nullable CrisisType crisisType) {
            // infoItem stays null until the first bind.
            if (listener != null && infoItem != null) {
                listener.onRegionInfoClicked(infoItem);
            }
        }

        @Override
        public void onSelectedDisruptions(@Nullable TransportationInfo line, @Nullable String destination, @NotNull List<? extends Disruption> containerDisruptions) {
            // No navigation action expected from here
        }

        @Override
        public void setData(final TrafficInfoRegionalStatusItem statusItem) {
            infoItem = (TrafficInfoRegionalInfoItem) statusItem;
            DisruptionsComponentModel item = infoItem.getDisruptionsComponentCardModel();
            // The holder registers on the model at each bind, so a recycled holder gets callbacks
            // from the item it currently shows.
            item.attachListener(this);
            binding.setModel(item);
        }

    }

    /**
     * Disruption item with type, title and redirection
     */
    public static class RegionDisruptionViewHolder extends AbstractLineViewHolder implements View.OnClickListener {
        private final TextView typeView;
        private final TextView titleView;
        private final TrafficInfoRegionalAdapter.Listener listener;
        private RegionDisruption regionDisruption;

        public RegionDisruptionViewHolder(final View itemView, final TrafficInfoRegionalAdapter.Listener listener) {
            super(itemView);
            this.listener = listener;

            typeView = itemView.findViewById(R.id.disruption_type);
            titleView = itemView.findViewById(R.id.disruption_title);
            itemView.setOnClickListener(this);
        }

        /**
         * Read aloud as the title, a period, then the hint about opening a PDF.
         */
        private CharSequence buildContentDescription() {
            return new StringBuilder(regionDisruption.getTitle())
                .append(".")
                .append(titleView.getContext().getString(R.string.Accessibility_Select_To_Open_PDF));
        }

        @Override
        public void onClick(final View v) {
            if (listener != null) {
                // Sends the URL of the disruption from the latest bind.
                listener.onRegionDisruptionClicked(regionDisruption.getUrl());
            }
        }

        @Override
        public void setData(final TrafficInfoRegionalStatusItem statusItem) {
            regionDisruption = ((TrafficInfoRegionalDisruptionItem) statusItem).regionDisruption;

            int typeTextColorId, typeTextResourceId;
            // WORK and DISRUPTION each get their own colour and label. Any other type, null
            // included, falls back to the strike style.
            if (regionDisruption.getType() == RegionDisruptionType.WORK) {
                typeTextColorId = R.color.iv_work_on_line;
                typeTextResourceId = R.string.Common_Word_Work;
            } else if (regionDisruption.getType() == RegionDisruptionType.DISRUPTION) {
                typeTextColorId = R.color.iv_line_disrupted;
                typeTextResourceId = R.string.Common_Word_Disrupted;
            } else {
                typeTextColorId = R.color.iv_crisis;
                typeTextResourceId = R.string.Common_Word_Strike;
            }

            Resources resources = itemView.getResources();
            // A null theme resolves the colour without theme attributes.
            typeView.setTextColor(ResourcesCompat.getColor(resources, typeTextColorId, null));
            typeView.setText(typeTextResourceId);
            titleView.setText(regionDisruption.getTitle());

            itemView.setContentDescription(buildContentDescription());
        }

    }

    /**
     * Base for every row. setData receives the item at the bound position, and each subclass casts
     * it to the item class its viewType implies.
     */
    public abstract static class AbstractLineViewHolder extends RecyclerView.ViewHolder {
        public AbstractLineViewHolder(final View itemView) {
            super(itemView);
        }

        public abstract void setData(TrafficInfoRegionalStatusItem statusItem);
    }

    /**
     * Callbacks to the host screen. The region is null when the placeholder entry is chosen.
     */
    public interface Listener {
        void onRegionSelected(Region region);
        void onRegionDisruptionClicked(String url);
        void onRegionInfoClicked(TrafficInfoRegionalInfoItem infoItem);
    }
}
