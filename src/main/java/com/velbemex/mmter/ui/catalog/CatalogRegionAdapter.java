package com.velbemex.mmter.ui.catalog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.model.CatalogRegion;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows catalog regions by label, and a tap passes that row's region to the listener.
 */
public class CatalogRegionAdapter extends RecyclerView.Adapter<CatalogRegionAdapter.CatalogRegionViewHolder> {
    private CatalogRegionAdapterListener mCatalogRegionAdapterListener;

    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    private List<CatalogRegion> mCatalogRegions = new ArrayList<>();

    @Override
    public int getItemCount() {
        return mCatalogRegions.size();
    }

    public void setCatalogRegionAdapterListener(CatalogRegionAdapterListener catalogRegionAdapterListener) {
        mCatalogRegionAdapterListener = catalogRegionAdapterListener;
    }

    public interface CatalogRegionAdapterListener {
        void onCatalogRegionSelected(CatalogRegion pCatalogRegion);
    }

    /**
     * Stores the given list as is, without copying it, and redraws every row.
     */
    public void setData(List<CatalogRegion> pCatalogRegions) {
        mCatalogRegions = pCatalogRegions;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CatalogRegionAdapter.CatalogRegionViewHolder holder, int position) {
        CatalogRegion catalogRegion = mCatalogRegions.get(position);
        holder.regionName.setText(catalogRegion.getLabel());
        // The lambda captures the region bound at this position. The listener is looked up at
        // click time, so it must be set before a tap.
        holder.itemView.setOnClickListener((view) -> mCatalogRegionAdapterListener.onCatalogRegionSelected(catalogRegion));
    }

    @Override
    public CatalogRegionAdapter.CatalogRegionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // RecyclerView attaches the row itself, which is why attachToRoot is false.
        View viewItem = inflater.inflate(R.layout.view_catalog_list_item, parent, false);
        return new CatalogRegionViewHolder(viewItem);
    }

    static class CatalogRegionViewHolder extends RecyclerView.ViewHolder {
        private final TextView regionName;

        public CatalogRegionViewHolder(View itemView) {
            super(itemView);
            regionName = itemView.findViewById(R.id.tv_catalog_list_item_title);
        }
    }
}
