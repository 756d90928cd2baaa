package com.quavinia.fusion.feature.dashboard.loader;

import android.content.Context;

import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.feature.dashboard.bo.DashBoardItem;
import com.quavinia.fusion.feature.dashboard.business.DashBoardBusinessService;

import java.util.List;

/**
 * Builds the dashboard item list off the main thread. The loader returns whatever the business
 * service gives, with no wrapping.
 */
public class DashBoardCardLoader extends BaseLoader<List<DashBoardItem> > {

    private final DashBoardBusinessService businessService = new DashBoardBusinessService();

    public DashBoardCardLoader(final Context context) {
        super(context);
    }

    @Override
    public List<DashBoardItem> loadInBackground() {
        return businessService.getDashBoardItems(getContext());
    }
}
