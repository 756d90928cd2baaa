package com.velbemex.mmter.domain.model;

import androidx.annotation.NonNull;

import com.velbemex.mmter.domain.model.enums.CatalogDeepLinkParameter;
import com.velbemex.mmter.domain.model.enums.DeepLinkType;
import com.velbemex.mmter.domain.model.enums.ItineraryDeepLinkParameter;
import com.velbemex.mmter.utils.Strings;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeepLink {

    private final DeepLinkType deepLinkType;
    private final Map<String, String> parametersValues;

    public DeepLink(URI uri) {
        // Order matters: toParametersValues switches on deepLinkType, so the type must be set
        // first.
        deepLinkType = deepLinkType(uri);
        parametersValues = toParametersValues(uri);
    }

    private DeepLinkType deepLinkType(URI uri) {
        String path = uri.getPath();
        // The first type whose value appears anywhere in the path wins, so declaration order
        // matters if one value contains another.
        for(DeepLinkType deepLinkType : DeepLinkType.values()) {
            if(path.contains(deepLinkType.getValue())) {
                return deepLinkType;
            }
        }
        // An unknown link gives a null type and an empty parameter map.
        return null;
    }

    private Map<String, String> fromPathToParametersValues(URI uri, String[] parameters) {
        Map<String, String> parametersValues = new HashMap<>();
        List<String> pathSegments = pathSegments(uri.getPath());
        for(String parameterName : parameters) {
            int index = pathSegments.indexOf(parameterName);
            // The value is the segment right after the name, so [a, b, c] gives a=b. A name in
            // last position is skipped.
            if(index >= 0 && index + 1 < pathSegments.size()) {
                parametersValues.put(parameterName, pathSegments.get(index + 1));
            }
        }
        return parametersValues;
    }

    static Map<String, String> getQueryParameters(URI uri) {
        Map<String, String> queryParameters = new HashMap<>();

        // Splits the raw URI text, so text after a second '?' is ignored, a fragment stays in the
        // last value, and values are not decoded.
        String[] query = uri.toString().split("\\?");
        if (query.length > 1) {
            String[] parameterMap = query[1].split("&");
            for (String parameter : parameterMap) {
                // A key without '=' maps to "". For "a=b=c" only b is kept, and a repeated key
                // keeps its last value.
                String[] keyValue = parameter.split("=");
                queryParameters.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
            }
        }

        return queryParameters;
    }

    @NonNull
    private List<String> pathSegments(String path) {
        // Drops the empty segments left by leading, trailing or doubled slashes.
        String[] array = path.split("/");
        List<String> list = new ArrayList<>();
        for(String string : array) {
            if(Strings.isNotEmpty(string)) {
                list.add(string);
            }
        }
        return list;
    }

    private Map<String, String> toParametersValues(URI uri) {
        if(deepLinkType != null) {
            switch(deepLinkType) {
                case CATALOG:
                    return fromPathToParametersValues(uri, CatalogDeepLinkParameter.getValues());
                case ITINERARY:
                    return fromPathToParametersValues(uri, ItineraryDeepLinkParameter.getValues());
                // Types other than catalog and itinerary read their parameters from the query
                // string.
                default:
                    return getQueryParameters(uri);
            }
        }
        return new HashMap<>();
    }

    public DeepLinkType getDeepLinkType() {
        return deepLinkType;
    }

    Map<String, String> getParametersValues() {
        return parametersValues;
    }

    /**
     * @param parameterName the parameter name
     * @return the value corresponding to the wanted parameter (or null if it doesn't exist)
     */
    public String getValue(String parameterName) {
        return parametersValues.get(parameterName);
    }

}
