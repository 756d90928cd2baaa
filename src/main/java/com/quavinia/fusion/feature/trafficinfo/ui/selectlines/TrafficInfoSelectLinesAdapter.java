package com.quavinia.fusion.feature.trafficinfo.ui.selectlines;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.trafficinfo.domain.RegionBusinessService;
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoChooseBusinessService;
import com.quavinia.fusion.feature.trafficinfo.ui.linestatus.bo.LineStatusItem;
import com.quavinia.fusion.feature.trafficinfo.ui.linestatus.bo.NationalChoiceItem;
import com.quavinia.fusion.feature.trafficinfo.ui.linestatus.bo.RegionChoiceItem;
import com.quavinia.fusion.feature.trafficinfo.ui.linestatus.bo.TitleItem;
import com.quavinia.fusion.feature.trafficinfo.ui.linestatus.bo.TransilienStatusItem;
import com.quavinia.transporters.model.UrbanLine;

import java.util.ArrayList;
import java.util.List;

import org.openapitools.client.models.GLZoneInfoZone;
import org.openapitools.client.models.Region;

/**
 * List Adapter of Transilien Traffic Info lines
 *
 */
public class TrafficInfoSelectLinesAdapter extends RecyclerView.Adapter<TrafficInfoSelectLinesAdapter.AbstractLineViewHolder> {

    private final Context context;
    private final LayoutInflater inflater;
    private final Listener listener;
    private List<LineStatusItem> items;
    /**
     * This is the shared singleton. Checkbox states are read from it, so rows reflect choices
     * already made on it.
     */
    private TrafficInfoChooseBusinessService chooseBusinessService = TrafficInfoChooseBusinessService.getInstance();

    TrafficInfoSelectLinesAdapter(Context context, Listener listener) {

        // The adapter owns this list. setData copies into it and keeps no reference to the
        // caller's list.
        this.items = new ArrayList<>();
        this.listener = listener;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    // view type 1 is a title; the first item gets no separator
    private boolean isTitlePosition(int position) {
        return position != 0 && items.get(position).viewType == 1;
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        return this.items.get(position).viewType;
    }

    /**
     * Replaces the whole content. The full notify rebinds every visible holder, which also re-runs
     * their checkbox updates.
     */
    public void setData(@NonNull List<LineStatusItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AbstractLineViewHolder holder, int position) {
        holder.setData(items.get(position));
    }

    @NonNull
    @Override
    public AbstractLineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v;
        final AbstractLineViewHolder viewHolder;
        // View types: 0 is a line checkbox, 1 a title, 2 the region spinner, 3 the national zone
        // spinner. Any other value throws, so a new item type needs a case here.
        switch (viewType) {
            case 0:
                v = inflater.inflate(R.layout.view_transilien_choose_line, parent, false);
                viewHolder = new LineStatusViewHolder(context, v, listener);
                break;
            case 1:
                v = inflater.inflate(R.layout.view_title_choose_traffic_info, parent, false);
                viewHolder = new TitleViewHolder(v);
                break;
            case 2:
                v = inflater.inflate(R.layout.view_region_choose, parent, false);
                viewHolder = new RegionSelectionViewHolder(v, listener);
                break;
            case 3:
                v = inflater.inflate(R.layout.view_national_choose, parent, false);
                viewHolder = new NationalZoneSelectionViewHolder(v, listener);
                break;
            default:
                throw new UnsupportedOperationException(getClass().getSimpleName() + " does not handle viewtype : " + viewType);
        }
        return viewHolder;
    }

    /**
     * Each subclass casts the item to its own type in setData. An item whose viewType does not
     * match its class fails with a ClassCastException on bind.
     */
    public abstract static class AbstractLineViewHolder extends RecyclerView.ViewHolder {

        AbstractLineViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void setData(LineStatusItem item);
    }

    public static class TitleViewHolder extends AbstractLineViewHolder {
        private final TextView titleView;

        TitleViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView;
        }

        @Override
        public void setData(LineStatusItem item) {
            TitleItem title = (TitleItem) item;
            titleView.setText(title.title);
        }
    }

    /**
     * Inner, not static, so it can read the adapter's chooseBusinessService.
     */
    public class LineStatusViewHolder extends AbstractLineViewHolder implements CompoundButton.OnCheckedChangeListener {

        private final TextView transporterText;
        private final ImageView transporterImage;
        private final CheckBox checkBox;
        private final View itemView;
        private final Listener listener;
        private final Context context;
        private UrbanLine urbanLine;

        LineStatusViewHolder(Context context, View itemView, Listener listener) {
            super(itemView);
            this.context = context;
            this.listener = listener;
            this.itemView = itemView;
            this.checkBox = (CheckBox) itemView.findViewById(R.id.transporter_choose);
            this.transporterImage = (ImageView) itemView.findViewById(R.id.transporter_imageview);
            this.transporterText = (TextView) itemView.findViewById(R.id.transporter_textview);
            // Registered once, and it also fires when setData calls setChecked and the state
            // changes.
            this.checkBox.setOnCheckedChangeListener(this);
        }

        private CharSequence describeLine(UrbanLine urbanLine) {
            return context.getString(urbanLine.labelStringResId);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            this.listener.onLineSelected(urbanLine, isChecked);
        }

        @Override
        public void setData(final LineStatusItem item) {
            TransilienStatusItem lineInfos = (TransilienStatusItem) item;
            // urbanLine must be assigned before setChecked. The change callback reports this
            // field, so a recycled holder would otherwise report the previous line.
            urbanLine = lineInfos.urbanLine;
            if (chooseBusinessService.contains(urbanLine)) checkBox.setChecked(true);
            else checkBox.setChecked(false);
            transporterImage.setImageResource(urbanLine.transporterNameResId);
            transporterText.setText(urbanLine.labelStringResId);

            // Gives accessibility services the line label for the whole row.
            itemView.setContentDescription(
                    describeLine(urbanLine)
            );
        }
    }

    /**
     * Spinner position 0 is a prompt, and position n maps to region index n - 1.
     */
    public class RegionSelectionViewHolder extends AbstractLineViewHolder implements AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener {

        Listener listener;
        private final Spinner regionSpinner;
        private final CheckBox checkBox;
        private final ArrayAdapter spinnerAdapter;
        private Region selectedRegion;

        RegionSelectionViewHolder(View itemView, Listener listener) {
            super(itemView);
            this.listener = listener;

            regionSpinner = (Spinner) itemView.findViewById(R.id.spinner_regions);
            checkBox = (CheckBox) itemView.findViewById(R.id.region_choose);
            // The initial state is set before the listener is attached below, so it triggers no
            // onRegionChecked.
            if (chooseBusinessService.getRegionSelected() != null) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            checkBox.setOnCheckedChangeListener(this);

            spinnerAdapter =
                    new ArrayAdapter<>(itemView.getContext(), R.layout.region_spinner_item, loadRegionNames());
            spinnerAdapter.setDropDownViewResource(R.layout.line_spinner_dropdown_item);
            regionSpinner.setAdapter(spinnerAdapter);
        }

        private List<String> loadRegionNames() {

            Context context = itemView.getContext();
            final List<String> regionNamesList = new RegionBusinessService().getRegionNamesList(context);
            // The prompt goes in at index 0, which shifts every region by one. Spinner position 3
            // is region index 2.
            regionNamesList.add(0, context.getString(R.string.Traffic_Info_Calendar_Choose_Region));
            return regionNamesList;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // selectedRegion is only assigned in onItemSelected, so it is null until a spinner
            // selection has been delivered.
            this.listener.onRegionChecked(selectedRegion, isChecked);
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (this.listener != null) {
                Region region = null;
                // Position 0 is the prompt: no region, and the box is unchecked. Changing the box
                // also fires onRegionChecked.
                if (position > 0) {
                    region = new RegionBusinessService().getRegionFromIndex(position - 1);
                    this.selectedRegion = region;
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
                this.selectedRegion = region;
                this.listener.onRegionSelected(region);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

        @Override
        public void setData(final LineStatusItem item) {
            RegionChoiceItem regionChoiceItem = (RegionChoiceItem) item;
            Region region = regionChoiceItem.region;
            int regionSelected = 0;
            if (region != null) {
                // +1 skips the prompt. A region at index 4 is shown at spinner position 5. With no
                // region, the prompt (0) is shown.
                regionSelected = new RegionBusinessService().getIndexFromRegion(region) + 1;
            }

            // false selects without animation. The listener is attached after the selection is
            // set.
            regionSpinner.setSelection(regionSelected, false);
            regionSpinner.setOnItemSelectedListener(this);
        }
    }

    /**
     * The spinner lists the prompt, then every GLZoneInfoZone in enum order. Position n maps to
     * values()[n - 1], and ordinal + 1 maps back.
     */
    public class NationalZoneSelectionViewHolder extends AbstractLineViewHolder implements AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener {

        public static final String NATIONAL_NAME_RES_PREFIX = "glzone_";
        Listener listener;
        private final Spinner zoneSpinner;
        private final CheckBox checkBox;
        private final ArrayAdapter spinnerAdapter;
        private GLZoneInfoZone selectedZone;

        NationalZoneSelectionViewHolder(View itemView, Listener listener) {
            super(itemView);
            this.listener = listener;

            zoneSpinner = (Spinner) itemView.findViewById(R.id.spinner_zones_national);
            checkBox = (CheckBox) itemView.findViewById(R.id.national_choose);
            if (chooseBusinessService.getGlZoneInfo() != null) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

            checkBox.setOnCheckedChangeListener(this);

            spinnerAdapter =
                    new ArrayAdapter<>(itemView.getContext(), R.layout.region_spinner_item, loadZoneNames());
            spinnerAdapter.setDropDownViewResource(R.layout.line_spinner_dropdown_item);
            zoneSpinner.setAdapter(spinnerAdapter);
        }

        /**
         * Loads all zones, using string resources named with zone name, prefixed with {@link #NATIONAL_NAME_RES_PREFIX}
         */
        private List<String> loadZoneNames() {

            List<String> zoneNames = new ArrayList<>();

            Context context = itemView.getContext();
            zoneNames.add(context.getString(R.string.Choose_A_Zone_Info));

            GLZoneInfoZone[] enumValues = GLZoneInfoZone.values();
            for (GLZoneInfoZone zone : enumValues) {
                // The resource name is the prefix plus the lowercased constant name, so a constant
                // FOO is looked up as glzone_foo.
                String regionResName = NATIONAL_NAME_RES_PREFIX + zone.name().toLowerCase();
                String regionName;
                int resId = context.getResources().getIdentifier(regionResName, "string", context.getPackageName());
                // getIdentifier returns 0 when no such string exists. The raw resource name is
                // shown instead, so each constant still adds exactly one entry and positions stay
                // aligned with the enum.
                if (resId > 0) {
                    regionName = context.getString(resId);
                } else {
                    regionName = regionResName;
                }
                zoneNames.add(regionName);
            }

            return zoneNames;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            this.listener.onGlZoneInfoZoneChecked(selectedZone, isChecked);
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (this.listener != null) {
                GLZoneInfoZone zone = null;
                if (position > 0) {
                    // Valid only while loadZoneNames adds one entry per constant after the prompt.
                    // Reordering the enum changes which zone each position means.
                    zone = GLZoneInfoZone.values()[position - 1];
                    selectedZone = zone;
                }
                if (position > 0) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
                selectedZone = zone;
                this.listener.onGlZoneInfoZoneSelected(zone);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

        @Override
        public void setData(final LineStatusItem item) {
            NationalChoiceItem glZoneInfoChoiceItem = (NationalChoiceItem) item;
            GLZoneInfoZone glZoneInfo = glZoneInfoChoiceItem.glZoneInfo;
            int zoneRegionSelected = 0;
            if (glZoneInfo != null) {
                // Same offset as loadZoneNames. Ordinal 2 is spinner position 3, and 0 is the
                // prompt.
                zoneRegionSelected = glZoneInfo.ordinal() + 1;
            }

            zoneSpinner.setSelection(zoneRegionSelected, false);
            zoneSpinner.setOnItemSelectedListener(this);
        }
    }

    public interface Listener {

        void onLineSelected(UrbanLine urbanLine, boolean isChecked);

        void onRegionChecked(Region region, boolean isChecked);

        void onRegionSelected(Region region);

        void onGlZoneInfoZoneChecked(GLZoneInfoZone zone, boolean isChecked);

        void onGlZoneInfoZoneSelected(GLZoneInfoZone zone);
    }

    /**
     * Adds a 40 px gap above every title except the first, and draws a 1 px line inside that gap.
     */
    public class ItemDecoration extends RecyclerView.ItemDecoration {

        private final int strokeWidth = 4;
        private final Paint paint;
        private Rect rect = new Rect();

        public ItemDecoration() {
            this.paint = new Paint();
            // The colour is read once, from the adapter's context, when the decoration is built.
            this.paint.setColor(context.getResources().getColor(R.color.ds_silver_grey));
            this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

            int position = parent.getChildAdapterPosition(view);
            // Raw pixels, not scaled by screen density.
            outRect.set(0, isTitlePosition(position) ? 40 : 0, 0, 0);

        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

            final int left = 0;

            int childCount = parent.getChildCount();

            int totalWidth = parent.getMeasuredWidth();

            // Only attached children are visited, so lines are drawn for visible titles only.
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (isTitlePosition(position)) {
                    // Bounds include the decoration offset, so rect.top is the top of the 40 px
                    // gap. The line spans 30 to 31 px, 10 px above the title itself.
                    parent.getLayoutManager().getDecoratedBoundsWithMargins(child, rect);
                    c.drawRect(left, rect.top + 30, totalWidth, rect.top + 31, paint);
                }
            }
        }
    }
}
