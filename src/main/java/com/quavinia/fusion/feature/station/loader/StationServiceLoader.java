package com.quavinia.fusion.feature.station.loader;

import android.content.Context;

import com.quavinia.fusion.api.model.StationService;
import com.quavinia.fusion.api.model.StationServiceGroup;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class StationServiceLoader extends BaseLoader<List<StationService>> {

    private final StationServiceGroup serviceGroup;
    private final String filter;

    public StationServiceLoader(Context context, StationServiceGroup serviceGroup, String filter) {
        super(context);
        this.serviceGroup = serviceGroup;
        this.filter = filter;
    }

    /**
     * A blank filter returns the given list itself, unfiltered. Otherwise a service is kept when
     * its normalized, upper-cased name or category contains the normalized filter. A null name or
     * category goes through notNull first.
     */
    private List<StationService> filterServices(List<StationService> services, String filter) {
        if (StringUtils.isBlank(filter)) {
            return services;
        }

        final String normalizedFilter = StringUtils.normalizeLabel(filter.trim()).toUpperCase();

        // Sized for the worst case, where every service matches.
        List<StationService> filteredResult = new ArrayList<>(services.size());
        for (StationService service : services) {
            final String name = StringUtils.notNull(service.name);
            final String category = StringUtils.notNull(service.category);

            String normalizedName = StringUtils.normalizeLabel(name).toUpperCase();
            String normalizedCategory = StringUtils.normalizeLabel(category).toUpperCase();
            if (normalizedName.contains(normalizedFilter)
                    || normalizedCategory.contains(normalizedFilter)) {
                filteredResult.add(service);
            }
        }
        return filteredResult;
    }

    @Override
    public List<StationService> loadInBackground() {
        // The group's list must be non-null whenever the filter is not blank, because its size is
        // read.
        return filterServices(serviceGroup.services, filter);
    }
}
