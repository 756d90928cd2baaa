package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;

import com.velbemex.mmter.R;

import java.lang.reflect.Field;

/**
 * Image for an equipment code. The drawable and the TalkBack description are both found by a
 * resource name built from the label.
 */
public class EquipmentView extends AppCompatImageView {
    public static final String CODE_EQUIPMENT_TEMPLATE = "ter_ic_code_equipment_";
    public static final String CODE_EQUIPMENT_DESCRIPTION_TEMPLATE = "accessible_ter_ic_code_equipment_";
    public static final String CODE_EQUIPMENT_SEPARATOR = "separator";
    public static final String CODE_EQUIPMENT_CONTINUE = "continue";

    private String mEquipmentLabel;
    private String mDescription;

    public EquipmentView(Context context) {
        this(context, null);
    }

    public EquipmentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EquipmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private String getCodeName(String equipmentLabel) {
        // A label "Wi-Fi" gives "ter_ic_code_equipment_wifi".
        return CODE_EQUIPMENT_TEMPLATE + formatEquipmentLabel(equipmentLabel);
    }

    @DrawableRes
    private int getDrawableIdentifier(String codeName) {
        // Any failure, such as no such field, falls back to the "continue" drawable, so an unknown
        // code never throws here.
        try {
            Class<R.drawable> drawable = R.drawable.class;
            Field field = drawable.getDeclaredField(codeName);

            return field.getInt(null);
        } catch (Throwable t) {
            return R.drawable.ter_ic_code_equipment_continue;
        }
    }

    /**
     * Called to get the description of the current EquipmentView.
     *
     * @param equipmentLabel current equipment label
     * @return String description corresponding to the equipmentLabel parameter
     */
    private String getEquipmentDescription(String equipmentLabel) {
        String descriptionResourceName = CODE_EQUIPMENT_DESCRIPTION_TEMPLATE + formatEquipmentLabel(equipmentLabel);
        int descriptionResourceId = getStringIdentifier(descriptionResourceName);
        // getStringIdentifier always returns an id, falling back to the default description when
        // the label has none.
        return getContext().getString(descriptionResourceId);
    }

    @StringRes
    private int getStringIdentifier(String codeName) {
        try {
            Class<R.string> drawable = R.string.class;
            Field field = drawable.getDeclaredField(codeName);

            return field.getInt(null);
        } catch (Throwable t) {
            return R.string.accessible_ter_ic_code_equipment_default;
        }
    }

    /**
     * Format equipment code resource name.
     *
     * @param equipmentLabel name
     * @return R equipment code resource name
     */
    public String formatEquipmentLabel(@NonNull String equipmentLabel) {
        // Hyphens are removed because resource names cannot contain them.
        String label = equipmentLabel.toLowerCase();
        label = label.replace("-", "");

        return label;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getEquipmentLabel() {
        return mEquipmentLabel;
    }

    public void setupView(String equipmentLabel) {
        mEquipmentLabel = equipmentLabel;
        setImageDrawable
                (AppCompatResources.getDrawable
                        (getContext(),
                                getDrawableIdentifier
                                        (getCodeName(equipmentLabel))));

        // Update description for TalkBack
        mDescription = getEquipmentDescription(equipmentLabel);
    }
}
