package com.quavinia.fusion.feature.itinerary.ui.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.SearchType;

/**
 * Spinner adapter for search types. Known values get a localized label, shown grey in the dropdown
 * and blue in the closed spinner.
 */
public class SearchTypeAdapter extends ArrayAdapter<SearchType> {

    public SearchTypeAdapter(final Context context, final int resource, final SearchType[] objects) {
        super(context, resource, objects);
    }

    private void applyTextAppearance(SearchType item, final View view, int textAppearance) {
        TextView tv = view.findViewById(android.R.id.text1);
        // The style is applied on every bind because a recycled view may still carry the other
        // style.
        tv.setTextAppearance(getContext(), textAppearance);
        // Other values keep the text ArrayAdapter set from the item's toString().
        switch (item) {
            case DEPARTURE:
                tv.setText(R.string.Common_SearchType_Outward);
                break;
            case ARRIVAL:
                tv.setText(R.string.Common_SearchType_Inward);
                break;
            default:
                break;
        }
    }

    @Override
    public View getDropDownView(final int position, final View convertView, final @NonNull ViewGroup parent) {
        View v = super.getDropDownView(position, convertView, parent);
        applyTextAppearance(getItem(position), v, R.style.TextAppearance_Grey);
        return v;
    }

    @NonNull
    @Override
    public View getView(final int position, final View convertView, final @NonNull ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        applyTextAppearance(getItem(position), v, R.style.TextAppearance_Blue);
        return v;
    }
}
