package com.quavinia.fusion.feature.transilien.loader;

import android.content.Context;

import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.feature.transilien.bo.TransilienImportStatus;
import com.quavinia.fusion.feature.transilien.business.MonTransilienService;

public class MonTransilienImportLoader extends BaseLoader<LoaderResult<TransilienImportStatus>> {

    private final MonTransilienService service;

    public MonTransilienImportLoader(Context context) {
        super(context);
        this.service = new MonTransilienService(context);
    }

    @Override
    public LoaderResult<TransilienImportStatus> loadInBackground() {
        // Any exception from the import is caught and wrapped in the result rather than thrown, so
        // the dialog always receives onLoadFinished and can report the failure to its host.
        try {
            return new LoaderResult<>(service.importFromMTApp());
        } catch (Exception e) {
            return new LoaderResult<>(e);
        }
    }
}
