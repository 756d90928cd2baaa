package com.quavinia.fusion.feature.trafficinfo.ui.national;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.ui.component.disruption.BaseDisruptionsComponentViewModel;
import com.quavinia.fusion.common.ui.component.disruption.DisruptionsComponentViewModel;
import com.quavinia.fusion.databinding.ViewDisruptionsComponentCardBinding;
import com.quavinia.fusion.feature.crisis.bo.CrisisType;
import com.quavinia.fusion.feature.trafficinfo.ui.national.bo.TrafficInfoNationalChoiceItem;
import com.quavinia.fusion.feature.trafficinfo.ui.national.bo.TrafficInfoNationalInfoItem;
import com.quavinia.fusion.feature.trafficinfo.ui.national.bo.TrafficInfoNationalStatusItem;
import com.quavinia.fusion.feature.trafficinfo.ui.national.bo.TrafficInfoNationalZoneItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.openapitools.client.models.GLZoneInfo;
import org.openapitools.client.models.GLZoneInfoZone;

import timber.log.Timber;

/**
 * Each item's getViewType picks one of four holders: 1 region choice, 2 zone info, 3 disruption
 * card, 4 empty result.
 */
public class TrafficInfoNationalAdapter extends RecyclerView.Adapter<TrafficInfoNationalAdapter.AbstractLineViewHolder> {

    private final LayoutInflater inflater;
    private final Context context;
    private final Listener listener;

    private List<TrafficInfoNationalStatusItem> items = new ArrayList<>();


    public TrafficInfoNationalAdapter(Context context, Listener listener) {
        this.listener = listener;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }


    /**
     * Rebinds every row. No per-item change information is kept.
     */
    @VisibleForTesting
    void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }


    /**
     * Copies the items, so clearing or replacing the caller's list later does not change the rows
     * until setData runs again. data must not be null.
     */
    public void setData(List<TrafficInfoNationalStatusItem> data) {
        items.clear();
        items.addAll(data);
        this.refresh();
    }

    @Override
    public void onBindViewHolder(@NonNull AbstractLineViewHolder holder, int position) {
        holder.setData(items.get(position));
    }

    @NonNull
    @Override
    public AbstractLineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // 1: region choice, 2: region info, 3: disruption card, 4: no disruption
        switch (viewType) {
            case 1:
                View v = inflater.inflate(R.layout.view_region_selection, parent, false);
                return new RegionSelectionViewHolder(v, context, listener);
            case 2:
                v = inflater.inflate(R.layout.view_gl_zone, parent, false);
                return new ZoneInfoViewHolder(v);
            case 3:
                ViewDisruptionsComponentCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_disruptions_component_card, parent, false);
                return new DisruptionViewHolder(binding, listener);
            case 4:
                v = inflater.inflate(R.layout.view_text_center, parent, false);
                return new EmptyInfoViewHolder(v);
            default:
                // A view type outside 1–4 fails immediately instead of binding a wrong holder.
                throw new UnsupportedOperationException(getClass().getSimpleName() + " does not handle viewtype : " + viewType);
        }
    }


    public interface Listener {
        void onGLZoneSelected(GLZoneInfoZone region);

        void onGLZoneDisruptionClicked(GLZoneInfo glZoneInfo);
    }


    public static abstract class AbstractLineViewHolder extends RecyclerView.ViewHolder {
        public abstract void setData(TrafficInfoNationalStatusItem lineStatusItem);

        public AbstractLineViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Ignores the item's contents and always shows the no-result text.
     */
    public static class EmptyInfoViewHolder extends AbstractLineViewHolder implements AdapterView.OnItemSelectedListener {

        private final TextView textView;

        public EmptyInfoViewHolder(View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.text);
        }

        @Override
        public void setData(TrafficInfoNationalStatusItem lineStatusItem) {
            this.textView.setText(R.string.Traffic_Info_National_No_Result);
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }


    /**
     * Spinner position 0 is the "choose region" placeholder. Positions 1..n map to
     * GLZoneInfoZone.values() in declaration order.
     */
    public static class RegionSelectionViewHolder extends AbstractLineViewHolder implements AdapterView.OnItemSelectedListener {

        public static final String REGION_NAME_RES_PREFIX = "glzone_";
        private final Spinner spinner;
        Listener listener;
        private final ArrayAdapter adapter;

        public RegionSelectionViewHolder(View itemView, Context context, Listener listener) {
            super(itemView);

            this.listener = listener;
            ((TextView) itemView.findViewById(R.id.title_region)).setText(R.string.Traffic_Info_National_Title_Short);
            ((TextView) itemView.findViewById(R.id.title_region)).setContentDescription(context.getString(R.string.Traffic_Info_National_Title_Short));
            spinner = itemView.findViewById(R.id.spinner_regions);
            adapter = new ArrayAdapter<>(itemView.getContext(),
                    R.layout.region_spinner_item,
                    buildRegionNames());
            adapter.setDropDownViewResource(R.layout.line_spinner_dropdown_item);
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedListener(this);
        }

        private List<String> buildRegionNames() {
            List<String> names = new ArrayList<>();
            Context context = itemView.getContext();
            names.add(context.getString(R.string.Traffic_Info_Calendar_Choose_Region));
            for (GLZoneInfoZone region : GLZoneInfoZone.values()) {
                // For a constant named ABC, the looked-up string resource is "glzone_abc".
                String prefix = REGION_NAME_RES_PREFIX + region.name().toLowerCase();
                Timber.e("prefix : %s", prefix);
                int regionNameRes = context.getResources().getIdentifier(prefix, "string", context.getPackageName());
                // getIdentifier returns 0 when no such string exists. In that case the raw
                // resource name is shown.
                String regionName = regionNameRes > 0 ? context.getString(regionNameRes) : prefix;
                names.add(regionName);
            }
            return names;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (listener != null) {
                GLZoneInfoZone region = null;
                // Position 0 reports null, meaning no region is selected.
                if (position > 0) {
                    // Subtract 1 to skip the placeholder. Position 3 maps to values()[2].
                    region = GLZoneInfoZone.values()[position - 1];
                }
                listener.onGLZoneSelected(region);
            }
        }

        @Override
        public void setData(TrafficInfoNationalStatusItem lineStatusItem) {
            // View type 1 must carry a TrafficInfoNationalChoiceItem, otherwise this cast throws.
            TrafficInfoNationalChoiceItem choiceItem = (TrafficInfoNationalChoiceItem) lineStatusItem;
            final GLZoneInfoZone glZoneInfoZone = choiceItem.getGlZoneInfoZone();
            // This is the inverse of onItemSelected: ordinal + 1, or 0 when null. Spinner reports
            // selection changes made by code to onItemSelected too.
            final int selectedItemPosition = glZoneInfoZone != null ? glZoneInfoZone.ordinal() + 1 : 0;
            spinner.setSelection(selectedItemPosition);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }


    public static class ZoneInfoViewHolder extends AbstractLineViewHolder {
        private final ImageView icon;
        private final TextView title;

        public ZoneInfoViewHolder(View itemView) {
            super(itemView);


            icon = itemView.findViewById(R.id.disruption_icon);
            title = itemView.findViewById(R.id.disruption_title);
        }

        @Override
        public void setData(TrafficInfoNationalStatusItem lineStatusItem) {
            TrafficInfoNationalZoneItem regionInfoItem = (TrafficInfoNationalZoneItem) lineStatusItem;
            icon.setImageResource(regionInfoItem.getIconRes());
            title.setText(regionInfoItem.getTitle());
        }
    }

    /**
     * A tap on the card and a crisis selection both forward the bound zone to the listener.
     * glZoneInfo stays null until the first setData.
     */
    private class DisruptionViewHolder extends AbstractLineViewHolder implements View.OnClickListener, BaseDisruptionsComponentViewModel.Listener {
        private ViewDisruptionsComponentCardBinding binding;
        private GLZoneInfo glZoneInfo;
        private final Listener listener;


        @Override
        public void onClick(View v) {
            listener.onGLZoneDisruptionClicked(glZoneInfo);

        }

        @Override
        public void onSelectedDisruptions(@Nullable TransportationInfo line, @Nullable String radixLine, @NotNull List<? extends Disruption> disruptions) {

        }

        @Override
        public void onSelectedCrise(@Nullable CrisisType crisisType) {
            listener.onGLZoneDisruptionClicked(glZoneInfo);
        }

        @Override
        public void setData(TrafficInfoNationalStatusItem lineStatusItem) {
            TrafficInfoNationalInfoItem infoItem = (TrafficInfoNationalInfoItem) lineStatusItem;
            DisruptionsComponentViewModel disruptionsComponentViewModel = infoItem.getDisruptionsComponentViewModel();
            // The listener is attached on every bind, so a recycled holder gets events from the
            // view model of the item it now shows.
            disruptionsComponentViewModel.attachListener(this);
            binding.setModel(disruptionsComponentViewModel);

            glZoneInfo = infoItem.getGlZoneInfo();

        }

        private DisruptionViewHolder(ViewDisruptionsComponentCardBinding binding, Listener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
            itemView.setOnClickListener(this);

        }


    }
}
