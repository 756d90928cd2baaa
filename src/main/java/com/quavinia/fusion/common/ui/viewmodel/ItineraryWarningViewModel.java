package com.quavinia.fusion.common.ui.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ItineraryWarningViewModel implements BindableViewModel<Object> {

    @NonNull
    private final Map<String,String> warningMessages = new HashMap<>();

    @Nullable
    public String getDescription(final Context context) {

        final Set<String> warningCodes = getWarningCodesToDisplay();

        if(warningCodes.isEmpty())
            return null;

        if(warningCodes.size()==1)
        {
            // A single code maps to a string resource by naming convention, e.g. code
            // PARTIAL_CONTENT_PRE looks up Itinerary_Warning_PARTIAL_CONTENT_PRE.
            final String resourceName = "Itinerary_Warning_" + warningCodes.iterator().next();
            final String packageName = context.getPackageName();
            final int resId = context.getResources().getIdentifier(resourceName, "string", packageName);

            // getIdentifier returns 0 when no such resource exists; the raw resource name is shown
            // in that case.
            if(resId>0)
                return context.getString(resId);
            else
                return resourceName;
        }else{
            // Two or three codes share one generic message.
            return context.getString(R.string.Itinerary_Warning_Multiple);
        }
    }

    @NonNull
    @VisibleForTesting
    public Set<String> getWarningCodesToDisplay() {
        // Works on a copy of the keys so retainAll never removes entries from warningMessages.
        // Only the three partial-content codes are displayed; any other code is kept but ignored.
        final Set<String> warningCodes = new HashSet<>(warningMessages.keySet());
        warningCodes.retainAll(Arrays.asList("PARTIAL_CONTENT_PRE", "PARTIAL_CONTENT_POST", "PARTIAL_CONTENT_CONNECTION"));

        return warningCodes;
    }

    public boolean isNotEmpty() {
        return !getWarningCodesToDisplay().isEmpty();
    }

    public void putWarning(String code, String value) {
        warningMessages.put(code, value);
    }

    @Override
    public int getVariableId() {
        return 19;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_itinerary_warning;
    }

    @Override
    public void attachListener(Object callback) {

    }
}
