package com.velbemex.mmter.ui.catalog.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.velbemex.mmter.R;
import com.velbemex.mmter.data.remote.model.CatalogOfferUserWishes;
import com.velbemex.mmter.domain.model.AutoCompleteItem;
import com.velbemex.mmter.ui.catalog.CatalogOffersSearchFragment;
import com.velbemex.mmter.ui.catalog.CatalogProductsUi;
import com.velbemex.mmter.ui.common.autocompletion.ItemsAutoCompleteActivity;
import com.velbemex.mmter.ui.common.widget.NotEditableTextLayout;

import java.util.ArrayList;
import java.util.List;

import lombok.Builder;
import lombok.Value;

/**
 * Vertical list of not-editable origin/destination or zone fields, one inflated layout per Model
 * in the same order. A click sends that field's autocomplete config to the listener, which must be
 * set before any click.
 */
public class CatalogFormOdView extends LinearLayout {

    private final List<NotEditableTextLayout> textLayouts;
    private Listener listener;

    public CatalogFormOdView(Context context) {
        this(context, null);
    }

    public CatalogFormOdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CatalogFormOdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        textLayouts = new ArrayList<>();
    }

    private void generateTextLayouts(List<Model> fields) {
        // Existing layouts are reused when the field count matches and rebuilt only when it
        // changes. For example, going from LOCALITY (2 fields) to ZONE (2) reuses both layouts,
        // while ZONE_COMBINATION (1) rebuilds them. An empty list removes every field.
        if (fields.size() != textLayouts.size()) {

            LayoutInflater inflater = LayoutInflater.from(getContext());

            removeAllViews();
            textLayouts.clear();
            ViewGroup parent = this;
            boolean shouldAttachViewToRoot = false;
            for (int i = 0, fieldsSize = fields.size(); i < fieldsSize; i++) {
                // Inflating against this parent without attaching it gives the layout root its
                // layout params from the XML. addView then attaches it exactly once.
                NotEditableTextLayout inflate = (NotEditableTextLayout) inflater.inflate(R.layout.view_catalog_form_od, parent, shouldAttachViewToRoot);
                textLayouts.add(inflate);
                addView(inflate);
            }
        }
    }

    /**
     * Builds the fields for the given mode, in order: origin before destination. A null mode gives
     * an empty list. A field is enabled only when there are at least two choices. With a single
     * choice it stays disabled and shows the wished item.
     */
    public static List<Model> toModels(
            CatalogProductsUi uiModel,
            CatalogOfferUserWishes wishes,
            @Nullable CatalogOffersSearchFragment.ViewConfig.ODInputMode fieldsMode
    ) {
        List<Model> fields = new ArrayList<>();
        if (fieldsMode == null) {
            return fields;
        }
        switch (fieldsMode) {
            case LOCALITY: {
                Model fieldOrigin = Model.builder()
                        .hint(R.string.catalog_form_origin)
                        .item(wishes.getOrigin())
                        .isEnabled(uiModel.getOrigins().getLocalities().size() > 1)
                        .config(ItemsAutoCompleteActivity.Config.builder()
                                .screenTitleRes(R.string.catalog_form_origin)
                                .items(uiModel.getOrigins().getLocalities())
                                .requestCode(CatalogOffersSearchFragment.RequestCode.MODIFY_ORIGIN.ordinal())
                                .build()
                        )
                        .errorMessage(R.string.MSG_MMT_039)
                        .build();
                fields.add(fieldOrigin);

                Model fieldDestination = Model.builder()
                        .hint(R.string.catalog_form_destination)
                        .item(wishes.getDestination())
                        .isEnabled(uiModel.getDestinations().getLocalities().size() > 1)
                        .config(ItemsAutoCompleteActivity.Config.builder()
                                .screenTitleRes(R.string.catalog_form_destination)
                                .items(uiModel.getDestinations().getLocalities())
                                .requestCode(CatalogOffersSearchFragment.RequestCode.MODIFY_DESTINATION.ordinal())
                                .build()
                        )
                        .errorMessage(R.string.MSG_MMT_040)
                        .build();
                fields.add(fieldDestination);
                break;
            }
            case ZONE_COMBINATION: {
                Model fieldZoneCombination = Model.builder()
                        .hint(R.string.catalog_placeholder_form_zones_combination)
                        .item(wishes.getZonesCombination())
                        .isEnabled(uiModel.getOrigins().getZonesCombinations().size() > 1)
                        .config(ItemsAutoCompleteActivity.Config.builder()
                                .screenTitleRes(R.string.catalog_zones_combination_title)
                                .items(uiModel.getOrigins().getZonesCombinations())
                                .requestCode(CatalogOffersSearchFragment.RequestCode.MODIFY_ZONE_COMBINATION.ordinal())
                                .build()
                        )
                        .errorMessage(R.string.MSG_MMT_061)
                        .build();
                fields.add(fieldZoneCombination);
                break;
            }
            case ZONE: {
                Model fieldOriginZone = Model.builder()
                        .hint(R.string.catalog_form_start_zone)
                        .item(wishes.getOriginZone())
                        .isEnabled(uiModel.getOrigins().getZones().size() > 1)
                        .config(ItemsAutoCompleteActivity.Config.builder()
                                .screenTitleRes(R.string.catalog_form_start_zone)
                                .items(uiModel.getOrigins().getZones())
                                .requestCode(CatalogOffersSearchFragment.RequestCode.MODIFY_ORIGIN_ZONE.ordinal())
                                .build()
                        )
                        .errorMessage(R.string.MSG_MMT_062)
                        .build();
                fields.add(fieldOriginZone);

                Model fieldDestinationZone = Model.builder()
                        .hint(R.string.catalog_form_end_zone)
                        .item(wishes.getDestinationZone())
                        .isEnabled(uiModel.getDestinations().getZones().size() > 1)
                        .config(ItemsAutoCompleteActivity.Config.builder()
                                .screenTitleRes(R.string.catalog_form_end_zone)
                                .items(uiModel.getDestinations().getZones())
                                .requestCode(CatalogOffersSearchFragment.RequestCode.MODIFY_DESTINATION_ZONE.ordinal())
                                .build()
                        )
                        .errorMessage(R.string.MSG_MMT_063)
                        .build();
                fields.add(fieldDestinationZone);
                break;
            }
        }
        return fields;
    }

    /**
     * This stops at the first field whose item is null, shows that field's error and returns true,
     * so later empty fields are not flagged. It never clears errors. With no fields it returns
     * false.
     */
    public boolean hasErrors() {
        for (NotEditableTextLayout layout : textLayouts) {
            // The tag is the Model from the last setupView. A new selection only clears the error
            // once it comes back through setupView.
            Model tag = (Model) layout.getTag();
            if (tag.getItem() == null) {
                layout.setError(getContext().getString(tag.getErrorMessage()));
                return true;
            }
        }
        return false;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setupView(List<Model> fields) {
        generateTextLayouts(fields);

        for (int i = 0, fieldsSize = fields.size(); i < fieldsSize; i++) {
            Model field = fields.get(i);

            // Index i ties each Model to the layout at the same position, so both lists must stay
            // in the same order.
            NotEditableTextLayout layout = textLayouts.get(i);
            layout.setHint(getContext().getString(field.getHint()));
            layout.setOnClickListener(v -> {
                // The stored config is copied with the clicked view added, so the Model keeps its
                // original config.
                listener.onFieldClick(field.config.toBuilder().view(v).build());
            });
            layout.setTag(field);
            // The edit text's id is the hint string resource, so each field gets a distinct id
            // only while hints differ.
            layout.getEditText().setId(field.getHint());
            layout.setLabelFor(i);
            layout.setupItem(field.getItem());
            layout.setEnabled(field.isEnabled());
        }
    }

    public interface Listener {
        void onFieldClick(ItemsAutoCompleteActivity.Config config);
    }

    @Value
    @Builder
    public static class Model {
        @StringRes
        int hint;
        ItemsAutoCompleteActivity.Config config;
        AutoCompleteItem item;
        boolean isEnabled;
        @StringRes
        int errorMessage;
    }
}
