package com.quavinia.fusion.feature.station.ui.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Opening;
import com.quavinia.fusion.api.model.StationServiceGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Station info list. Position 0 is always the header, followed by the items given to setContents,
 * in their order.
 */
public class StationInfoTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values are also the RecyclerView view types. The bind and create switches must map
     * each one to the same holder class.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_ADDRESS = 2;
    public static final int TYPE_OPENING = 3;
    /**
     * Small and big service rows share one holder and one layout; only the type value differs.
     */
    public static final int TYPE_SERVICE_SMALL = 4;
    public static final int TYPE_SERVICE_BIG = 5;

    public static final int TYPE_ACCESSIBILITY = 6;

    private final LayoutInflater inflater;
    private final List<Item>     items = new ArrayList<>();
    private final Listener       listener;

    public StationInfoTopAdapter(final Context context, Listener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;

        // The header shows even before any contents are loaded, so the list is never empty.
        items.add(Item.header());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        Item item = items.get(position);

        // Each cast holds because onCreateViewHolder built the holder for this same type.
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                ((StationInfoHeaderHolder) holder).setListener(listener);
                break;
            case TYPE_TITLE:
                ((StationInfoTitleHolder) holder).setTitle(item.text);
                break;
            case TYPE_ADDRESS:
                ((StationInfoAddressHolder) holder).setAddress(item.text, listener);
                break;
            case TYPE_OPENING:
                ((StationInfoOpeningHolder) holder).setOpening(item.opening);
                break;
            case TYPE_SERVICE_SMALL:
            case TYPE_SERVICE_BIG:
                ((StationInfoServiceHolder) holder).setServiceGroup(item.group, listener);
                break;
            case TYPE_ACCESSIBILITY:
                ((StationAccessibilityHolder) holder).setServiceName(item.text);
                break;
            default:
                // A type with no case fails at once instead of leaving a row unbound.
                throw new IllegalStateException("Not handled !");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return new StationInfoHeaderHolder(
                    inflater.inflate(R.layout.view_redirect_app_ma_gare_sncf_station_info, parent, false));
            case TYPE_TITLE:
                return new StationInfoTitleHolder(inflater.inflate(R.layout.view_station_info_title, parent, false));
            case TYPE_ADDRESS:
                return new StationInfoAddressHolder(inflater.inflate(R.layout.view_station_info_address, parent, false));
            case TYPE_OPENING:
                return new StationInfoOpeningHolder(inflater.inflate(R.layout.view_station_info_opening, parent, false));
            case TYPE_SERVICE_SMALL:
            case TYPE_SERVICE_BIG:
                return new StationInfoServiceHolder(inflater.inflate(R.layout.view_station_info_service, parent, false));
            case TYPE_ACCESSIBILITY:
                return new StationAccessibilityHolder(
                    inflater.inflate(R.layout.view_station_accessibility_summary, parent, false));
            default:
                throw new IllegalStateException("Not handled !");
        }
    }

    /**
     * Replaces all rows and puts the header back at position 0 first. Three items give a count of
     * four, and an empty list leaves only the header.
     */
    public void setContents(List<Item> items) {
        this.items.clear();

        this.items.add(Item.header());
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * One listener handles the clicks of every clickable row type.
     */
    public interface Listener extends StationInfoAddressHolder.Listener, StationInfoServiceHolder.Listener, StationInfoHeaderHolder.Listener {
    }

    /**
     * One list row. Only the field that matches its type is set and the rest stay null; the
     * factory methods keep that pairing.
     */
    public static class Item {

        public final int type;
        public final String text;
        public final Opening opening;
        public final StationServiceGroup group;

        public Item(final int type, final String text, final Opening opening, final StationServiceGroup group) {
            this.type = type;
            this.text = text;
            this.opening = opening;
            this.group = group;
        }

        public static Item accessibility(final String accessibility) {
            return new Item(TYPE_ACCESSIBILITY, accessibility, null, null);
        }

        public static Item address(final String address) {
            return new Item(TYPE_ADDRESS, address, null, null);
        }

        public static Item header() {
            return new Item(TYPE_HEADER, null, null, null);
        }

        public static Item service(final StationServiceGroup serviceGroup) {
            return new Item(TYPE_SERVICE_BIG, null, null, serviceGroup);
        }

        public static Item stationOpening(final Opening opening) {
            return new Item(TYPE_OPENING, null, opening, null);
        }

        public static Item title(final String title) {
            return new Item(TYPE_TITLE, title, null, null);
        }

        public static Item transportService(final StationServiceGroup serviceGroup) {
            return new Item(TYPE_SERVICE_SMALL, null, null, serviceGroup);
        }
    }
}
