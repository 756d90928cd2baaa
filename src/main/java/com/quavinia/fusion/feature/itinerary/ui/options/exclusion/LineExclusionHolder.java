package com.quavinia.fusion.feature.itinerary.ui.options.exclusion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Exclusion;
import com.quavinia.fusion.common.openapi.ToOpenApiExtentionsKt;
import com.quavinia.fusion.feature.itinerary.bo.exclusion.ExclusionFilterItem;
import com.quavinia.fusion.feature.itinerary.bo.exclusion.LineExclusionFilterItem;
import com.quavinia.transporters.util.TransporterUtils;
import com.quavinia.transporters.view.TransporterView;

/**
 * A checked box means the line is excluded.
 */
public class LineExclusionHolder extends ExclusionHolder {

    private final TransporterView transporterPicto;
    private final CheckBox checkBox;

    private LineExclusionFilterItem item;

    LineExclusionHolder(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToRoot) {
        super(inflater.inflate(R.layout.exclusion_line_item, parent, attachToRoot));

        transporterPicto = itemView.findViewById(R.id.filter_transporter_picto);
        checkBox = itemView.findViewById(R.id.filter_transporter_box);

        // Tapping anywhere on the row toggles the box, which then updates the item through
        // onBoxChecked.
        itemView.setOnClickListener(this::toggleCheckBox);
    }

    private void toggleCheckBox(final View view) {
        checkBox.setChecked(!checkBox.isChecked());
    }

    private void onBoxChecked(final CompoundButton buttonView, final boolean isChecked ) {
        item.setExcluded(isChecked);
    }

    @Override
    public void setData(final ExclusionFilterItem exclusionItem) {
        item = (LineExclusionFilterItem) exclusionItem;
        final Exclusion lineExclusion = item.getLineExclusion();
        transporterPicto.setTransporter(TransporterUtils.buildTransporter(lineExclusion.offerManager, ToOpenApiExtentionsKt.toOpenApi(lineExclusion.type), null, lineExclusion.line,null,null)
        );
        // On the first bind no listener is attached yet. On a rebind, the earlier listener reads
        // the field item, now the new item, and writes that item's own value back, so nothing
        // changes.
        checkBox.setChecked(item.isExcluded());
        checkBox.setOnCheckedChangeListener(this::onBoxChecked);
    }
}
