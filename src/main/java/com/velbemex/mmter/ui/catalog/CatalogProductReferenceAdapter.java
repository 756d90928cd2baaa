package com.velbemex.mmter.ui.catalog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.model.CatalogProductReference;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows catalog product references, one label per row, and passes the tapped row's reference to
 * the registered listener.
 */
public class CatalogProductReferenceAdapter extends RecyclerView.Adapter<CatalogProductReferenceAdapter.CatalogProductReferenceViewHolder>
{
    private ProductReferenceClickListener mProductReferenceClickListener;

    /**
     * Starts empty, so the list shows no rows until the first setData call.
     */
    private List<CatalogProductReference> mCatalogProductReferences = new ArrayList<>();

    @Override
    public int getItemCount() {
        return mCatalogProductReferences.size();
    }

    public void setCatalogProductReferenceListener(ProductReferenceClickListener productReferenceClickListener)
    {
        mProductReferenceClickListener = productReferenceClickListener;
    }

    public interface ProductReferenceClickListener
    {
        void onProductReferenceSelected(CatalogProductReference pCatalogProductReference);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so the caller must not change it
     * afterwards without calling setData again. Every row is redrawn.
     */
    public void setData(List<CatalogProductReference> pCatalogProductReferences)
    {
        mCatalogProductReferences = pCatalogProductReferences;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CatalogProductReferenceAdapter.CatalogProductReferenceViewHolder holder, int position)
    {
        CatalogProductReference catalogProductReference = mCatalogProductReferences.get(position);
        holder.title.setText(catalogProductReference.getLabel());
        // The listener field is read when the row is clicked, not when it is bound. It therefore
        // has to be set before the user can tap a row.
        holder.itemView.setOnClickListener((view) -> mProductReferenceClickListener.onProductReferenceSelected(catalogProductReference));
    }

    @Override
    public CatalogProductReferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the item layout's params resolve.
        View viewItem = inflater.inflate(R.layout.view_catalog_product_reference_item, parent, false);
        return new CatalogProductReferenceViewHolder(viewItem);
    }

    static class CatalogProductReferenceViewHolder extends RecyclerView.ViewHolder
    {
        private final TextView title;

        public CatalogProductReferenceViewHolder(View itemView)
        {
            super(itemView);
            title = itemView.findViewById(R.id.tv_catalog_product_reference_item_title);
        }
    }
}
