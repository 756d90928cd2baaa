package com.quavinia.fusion.feature.linemap.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.receiver.DownloadManagerReceiver;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.tracking.helpers.MapAnalyticsTracker;
import com.quavinia.fusion.common.ui.component.decoration.DefaultItemDecoration;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.feature.linemap.bo.MapLine;
import com.quavinia.fusion.feature.linemap.bo.MapZone;
import com.quavinia.fusion.feature.linemap.business.LineMapsBusinessService;

import java.util.List;

/**
 * Screen listing the line maps of one zone. It also listens to its own zone spinner, so picking a
 * zone swaps the list in place.
 */
public class LineMapsFragment extends TrackedFragment implements AdapterView.OnItemSelectedListener {
    public static final String BUNDLE_ZONE_KEY = "BUNDLE_ZONE_KEY";

    private LineMapsBusinessService businessService = new LineMapsBusinessService();

    private LineMapsAdapter adapter;
    private Spinner zoneSpinner;
    private RecyclerView recyclerView;

    private MapZone selectedZone;

    @Override
    @NonNull
    protected ScreenName getScreenName() {
        return ScreenName.Line_Maps;
    }

    public static Fragment newInstance() {
        return new LineMapsFragment();
    }

    /**
     * Display the local map for the given line.
     */
    private void openLineMap(final MapLine line) {
        // Reload the list, so the item updates if was still during the download process
        recyclerView.getAdapter().notifyDataSetChanged();

        startActivity(Intents.lineMap(getActivity(), line));
    }

    /**
     * Redirect to the line map activity,  if the map is already downloaded.
     * Otherwise, ask the download manager to download the map and when it's finished,  open it.
     *
     * @param line
     */
    private void handleLineMapClick(final MapLine line) {

        // Only a downloadable line that is missing locally starts a download. Every other line
        // opens at once, whether a local copy exists or not.
        if (line.isDownloadable && !businessService.isPresentLocally(getContext(), line)) {

            // Notify user
            Toast.makeText(getContext(), getString(R.string.Common_Downloading), Toast.LENGTH_SHORT).show();

            MapAnalyticsTracker.trackDownloadLineMap(getString(line.textTitleResId));

            // The listener holds this fragment and the line. When the download finishes it goes
            // through openLineMap, which refreshes the list before opening the map, unless the
            // user has left the screen meanwhile.
            businessService.download(getContext(), line, new DownloadManagerReceiver.DownloadManagerListener() {
                @Override
                public void onDownloadFailed(long downloadId, String reasonCode) {
                    if (isAdded()) {
                        Toast.makeText(getContext(), R.string.Common_Download_Failed, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onDownloadFinished(long downloadId) {
                    if (isAdded()) {
                        openLineMap(line);
                    }
                }
            });

        } else {
            startActivity(Intents.lineMap(getActivity(), line));
        }
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // On first creation the zone comes from the user's stored zone. On recreation it comes
        // from the name written in onSaveInstanceState, which must match a MapZone constant for
        // valueOf to succeed.
        if (savedInstanceState == null) {
            selectedZone = businessService.getUserMapZone(getContext());
        } else {
            selectedZone = MapZone.valueOf(savedInstanceState.getString(BUNDLE_ZONE_KEY));
        }

        // The adapter gets the zone resolved above, so the first list shown matches the spinner
        // selection set below.
        adapter = new LineMapsAdapter(getContext(), this, selectedZone, businessService);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DefaultItemDecoration(getContext()));

        // Spinner positions follow MapZone.values() order. That is why ordinal() and position are
        // used interchangeably here and in onItemSelected.
        zoneSpinner.setAdapter(new ZoneSpinnerAdapter(getContext()));
        if (selectedZone != null) {
            zoneSpinner.setSelection(selectedZone.ordinal());
        }
        // The initial selection can still be reported to onItemSelected after this. The ordinal
        // check there turns it into a no-op.
        zoneSpinner.setOnItemSelectedListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_linemaps, container, false);
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {

        // Reselecting the current zone returns early, leaving the saved zone and the list
        // untouched.
        if (selectedZone != null && selectedZone.ordinal() == position) return;

        // The position indexes MapZone.values() directly, the same order ZoneSpinnerAdapter uses.
        selectedZone = MapZone.values()[position];

        businessService.saveSelectedMapZone(getContext(), selectedZone);
        adapter.updateZone(selectedZone);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved by enum name so onActivityCreated can rebuild it with MapZone.valueOf.
        outState.putString(BUNDLE_ZONE_KEY, selectedZone.name());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looked up here because onActivityCreated, which configures both views, runs after
        // onViewCreated.
        recyclerView = view.findViewById(R.id.recycler);
        zoneSpinner = view.findViewById(R.id.spinner_available_areas);
    }

    /**
     * Row holder whose item view is itself the title TextView. A click hands the last bound line
     * back to the fragment.
     */
    private static class LineMapViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * The bound line map.
         */
        private MapLine boundLine;
        /**
         * The fragment handling clicks.
         */
        private final LineMapsFragment fragment;

        /**
         * An helper service.
         */
        private final LineMapsBusinessService businessService;

        /**
         * The title text view.
         */
        private final TextView titleView;

        public LineMapViewHolder(final View itemView, LineMapsFragment listener, LineMapsBusinessService lineMapsService) {
            super(itemView);

            // The root of line_maps_list_item must be a TextView, or this cast fails.
            titleView = (TextView) itemView;
            itemView.setOnClickListener(this);

            fragment = listener;
            businessService = lineMapsService;
        }

        /**
         * Bind this holder to the given line view.
         *
         * @param line
         */
        public void bind(final MapLine line) {
            // Kept so that onClick reports the line currently shown by this recycled row.
            boundLine = line;

            // setText replaces any previous content, so the mention appended below is never
            // doubled when a row is rebound.
            titleView.setText(line.textResId);

            // config icons
            int size = getContext().getResources().getDimensionPixelSize(R.dimen.line_maps_icon_size);

            CharSequence text = null;

            Context context = getContext();
            // A missing map wins over an outdated one. When neither applies, no mention and no
            // download icon are shown.
            if (!businessService.isPresentLocally(context, line)) {
                text = new SpannableString(context.getString(R.string.Line_Map_Download_Mention));
                ((SpannableString) text).setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_Grey_Small), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else if (businessService.isPlanOutdated(context, line)) {
                text = new SpannableString(context.getString(R.string.Line_Map_Update_Mention));
                ((SpannableString) text).setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_Grey_Small), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            Drawable downloadDrawable = null;

            // The mention goes on its own line under the title, with the download icon at the end
            // side.
            if (text != null) {
                titleView.append("\n");
                titleView.append(text);

                downloadDrawable = getContext().getResources().getDrawable(R.drawable.ic_file_download);

                downloadDrawable.setBounds(0, 0, size, size);
            }

            // An iconResId of 0 means the line has no icon. Both drawables need bounds set to the
            // same size, because setCompoundDrawables draws them at those bounds.
            Drawable icon = line.iconResId != 0 ? getContext().getResources().getDrawable(line.iconResId) : null;
            if (icon != null) {
                icon.setBounds(0, 0, size, size);
            }

            // Passing null clears any drawable left over from an earlier binding of this recycled
            // view.
            titleView.setCompoundDrawables(icon, null, downloadDrawable, null);
        }

        public Context getContext() {
            return itemView.getContext();
        }

        @Override
        public void onClick(final View v) {
            fragment.handleLineMapClick(boundLine);
        }
    }

    /**
     * Holds the lines of a single zone. The whole list is replaced when the zone changes.
     */
    private static class LineMapsAdapter extends RecyclerView.Adapter<LineMapViewHolder> {

        private final LayoutInflater inflater;
        private List<MapLine> lines;

        private final LineMapsFragment fragment;
        private final LineMapsBusinessService businessService;

        public LineMapsAdapter(Context context, LineMapsFragment listener, MapZone zone, LineMapsBusinessService lineMapsService) {
            this.inflater = LayoutInflater.from(context);
            this.lines = MapLine.getByZone(zone);

            this.fragment = listener;
            this.businessService = lineMapsService;
        }

        @Override
        public void onBindViewHolder(@NonNull final LineMapViewHolder holder, final int position) {
            holder.bind(lines.get(position));
        }

        @Override
        @NonNull
        public LineMapViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            return new LineMapViewHolder((TextView) inflater.inflate(R.layout.line_maps_list_item, parent, false), fragment, businessService);
        }

        /**
         * Update the displayed lines by a new zone.
         *
         * @param zone
         */
        public void updateZone(MapZone zone) {
            // A full refresh is needed because the entire line list is swapped, not edited.
            this.lines = MapLine.getByZone(zone);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return lines.size();
        }
    }

    /**
     * Spinner adapter over every MapZone, with each position equal to the zone's ordinal.
     */
    private static class ZoneSpinnerAdapter extends BaseAdapter {
        private final LayoutInflater inflater;
        private final MapZone[] zones;

        public ZoneSpinnerAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
            this.zones = MapZone.values();
        }

        /**
         * Return an inflated view for the given layout id, adding the zone's label to a {@link TextView} resolved by {@link android.R.id#text1}.
         *
         * @param position
         * @param reuse
         * @param parent
         * @param layoutId
         * @return
         */
        @NonNull
        private View inflateItemView(final int position, final View reuse, final ViewGroup parent, @LayoutRes final int layoutId) {
            final View view;

            // A recycled view is reused as is. Both item layouts must contain a TextView with id
            // android.R.id.text1.
            if (reuse == null) {
                view = inflater.inflate(layoutId, parent, false);
            } else {
                view = reuse;
            }

            TextView titleView = view.findViewById(android.R.id.text1);
            titleView.setText(zones[position].labelResId);

            return view;
        }

        @Override
        public int getCount() {
            return zones.length;
        }

        @Override
        public View getDropDownView(final int position, final View reuse, final ViewGroup parent) {
            return inflateItemView(position, reuse, parent, R.layout.line_spinner_dropdown_item);
        }

        @Override
        public Object getItem(final int position) {
            return zones[position];
        }

        @Override
        public View getView(final int position, final View reuse, final ViewGroup parent) {
            return inflateItemView(position, reuse, parent, R.layout.work_calendar_spinner_item);
        }

        @Override
        public long getItemId(final int position) {
            // The id is the position, which is also the zone ordinal.
            return position;
        }
    }
}
