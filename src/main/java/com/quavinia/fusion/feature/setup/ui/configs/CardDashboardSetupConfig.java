package com.quavinia.fusion.feature.setup.ui.configs;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.dashboard.bo.DashBoardItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A dashboard card entry whose visibility the user can toggle. It is Serializable so a list of
 * these can be stored or passed around whole.
 */
public class CardDashboardSetupConfig implements CardVisibilitySetupConfig, Serializable
{
    @Nullable
    public DashBoardItem.DashBoardItemType itemType;
    public boolean visible;

    /**
     * Returns the first config whose type equals the given type. Returns null for a null or empty
     * list, or when nothing matches. Configs without a type never match.
     */
    @Nullable
    public static CardDashboardSetupConfig getDashboardItemConfigByType(List<CardDashboardSetupConfig> dashboardConfigs, DashBoardItem.DashBoardItemType type)
    {
        if (CollectionUtils.isEmpty(dashboardConfigs))
            return null;

        for (CardDashboardSetupConfig config : dashboardConfigs)
        {
            if (config.itemType != null && config.itemType.equals(type))
                return config;
        }

        return null;
    }

    /**
     * Returns the configs whose type is not in typesToExclude. With nothing to exclude, the input
     * list itself is returned rather than a copy, so changes to the result reach the caller's
     * list.
     */
    @NonNull
    public static List<CardDashboardSetupConfig> getDashboardItemConfigsWithoutTypes(List<CardDashboardSetupConfig> dashboardConfigs, List<DashBoardItem.DashBoardItemType> typesToExclude)
    {
        if (CollectionUtils.isEmpty(dashboardConfigs))
            return new ArrayList<>();

        if (CollectionUtils.isEmpty(typesToExclude))
            return dashboardConfigs;

        List<CardDashboardSetupConfig> filteredConfigs = new ArrayList<>();

        for (CardDashboardSetupConfig config : dashboardConfigs)
        {
            if (!config.isType(typesToExclude))
                filteredConfigs.add(config);
        }

        return filteredConfigs;
    }

    @Override
    public int getId()
    {
        // Ids follow the enum's declaration order, so reordering its constants changes ids. A
        // config without a type gets 0.
        return itemType == null ? 0 : itemType.ordinal();
    }

    @Override
    public String getLabel(final Context context)
    {
        if (itemType != null)
        {
            // A label resource that cannot be found yields null instead of an exception.
            try
            {
                return context.getString(itemType.label);
            }
            catch (Resources.NotFoundException e)
            {
                return null;
            }
        }
        return null;
    }

    public boolean isType(List<DashBoardItem.DashBoardItemType> types)
    {
        if (CollectionUtils.isEmpty(types))
            return false;

        // equals is called on the list element, so a config without a type matches nothing here.
        for (DashBoardItem.DashBoardItemType type : types)
        {
            if (type.equals(itemType))
                return true;
        }

        return false;
    }

    @Override
    public boolean isVisible()
    {
        return visible;
    }

    @Override
    public void setVisible(boolean visible)
    {
        this.visible = visible;
    }

    @Override
    public String toString()
    {
        return "Config<" + itemType + ">";
    }
}
