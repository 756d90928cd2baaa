package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velbemex.mmter.R;

import java.util.List;

/**
 * Spinner adapter that shows each item's getLabel text in custom item and dropdown layouts.
 */
public class ArraySpinnerAdapter<T> extends ArrayAdapter<T> {

    public ArraySpinnerAdapter(final Context context, List<T> objects) {
        super(context, android.R.layout.simple_spinner_item, objects);
    }

    @Override
    public View getDropDownView(final int position, View convertView, @NonNull final ViewGroup parent) {

        // Both layouts must have a TextView as root, because TextViewHolder casts the whole view.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.view_spinner_dropdown_item_passenger_profile, parent, false);
        }

        // The holder is cached in the tag, so a recycled view is not searched or cast again.
        TextViewHolder viewHolder = (TextViewHolder) convertView.getTag();
        if (viewHolder == null) {
            viewHolder = new TextViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        final T t = getItem(position);
        viewHolder.bind(t);

        return convertView;
    }

    /**
     * Both methods default to toString; override getLabel to change the shown text.
     */
    public String getKey(final T type) {
        return type.toString();
    }

    public String getLabel(final T type) {
        return type.toString();
    }

    @Override
    @NonNull
    public View getView(final int position, View convertView, @NonNull final ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.view_spinner_item_passenger_profile, parent, false);
        }

        TextViewHolder viewHolder = (TextViewHolder) convertView.getTag();
        if (viewHolder == null) {
            viewHolder = new TextViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        final T t = getItem(position);
        viewHolder.bind(t);

        return convertView;
    }

    private class TextViewHolder {

        private final TextView textView;

        public TextViewHolder(final View view) {
            textView = (TextView) view;
        }

        public void bind(final T type) {
            final String typeLabel = getLabel(type);
            textView.setText(typeLabel);
        }
    }
}
