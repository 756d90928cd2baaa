package com.quavinia.fusion.feature.aroundme.sharedpreference;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavinia.fusion.common.sharedpreference.AbstractPrefs;
import com.quavinia.fusion.common.util.ExcludeFromProguard;
import com.quavinia.fusion.common.util.JsonUtil;

import java.util.LinkedList;
import java.util.List;

import org.openapitools.client.models.Poi;

import timber.log.Timber;

@ExcludeFromProguard
public class AroundMeRecentSearchPrefs extends AbstractPrefs {

    public AroundMeRecentSearchPrefs(final Context context) {
        super(context);
    }

    public void addRecentSearch(Poi poi) {
        // The cast holds because getRecentSearches always returns a SearchList, empty when nothing
        // is stored.
        SearchList searches = (SearchList) getRecentSearches();

        // Linked list: remove the equivalent element, then append the new element. The last element is the most recent one.
        Poi equivalentElement = searches.findEquivalent(poi);
        if (equivalentElement != null) {
            // Removing the equivalent element.
            searches.remove(equivalentElement);
        }
        searches.add(poi);

        // remove extra entries on list.
        // The searches list have a maximum size.
        while (searches.size() > 3) {
            searches.pop();
        }

        try {
            mPreferences.edit().putString("searches", JsonUtil.toJson(searches)).apply();
        } catch (JsonUtil.JsonException e) {
            Timber.d("Error while Jsonning AroundMe Searches");
        }
    }

    public List<Poi> getRecentSearches() {
        String searchesJsonString = mPreferences.getString("searches", null);
        SearchList searchesList = null;

        if (searchesJsonString != null) {
            searchesList = JsonUtil.fromJson(searchesJsonString, SearchList.class);
        }

        // A missing key, or a null from parsing, gives an empty list.
        if (searchesList == null) {
            return new SearchList();
        } else {
            return searchesList;
        }
    }

    public void removeRecentSearches() {
        mPreferences.edit().remove("searches").apply();
    }

    public static class SearchList extends LinkedList<Poi> {
        /**
         * Two searches are equivalent when longitude, latitude and label are all equal, whatever
         * Poi.equals says. A null one of these on a stored entry throws.
         */
        Poi findEquivalent(Poi poi) {
            for (Poi oneSearchInTop : this) {
                if (oneSearchInTop.getLongitude().equals(poi.getLongitude()) &&
                        oneSearchInTop.getLatitude().equals(poi.getLatitude()) &&
                        oneSearchInTop.getLabel().equals(poi.getLabel())) {
                    return oneSearchInTop;
                }
            }
            return null;
        }

        @Override
        public boolean remove(Object o) {
            return super.remove(o);
        }
    }

    @Override
    @NonNull
    protected String getSharedPreferenceKey() {
        return "around-me-search";
    }

}
