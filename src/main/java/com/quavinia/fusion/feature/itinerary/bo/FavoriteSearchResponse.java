package com.quavinia.fusion.feature.itinerary.bo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ExclusionViewModel;
import com.quavinia.fusion.common.util.ExcludeFromProguard;

import java.util.ArrayList;
import java.util.List;

/**
 * Public fields with no constructor. The producer must assign both NonNull lists before this is
 * read.
 */
@ExcludeFromProguard
public class FavoriteSearchResponse {

    /**
     * The {@link Itinerary}s.
     */
    @NonNull
    public ArrayList<Itinerary> itineraries;

    /**
     * The view models used to render the favorite row.
     */
    @NonNull
    public List<BindableViewModel<?>> favoriteViewModels;

    /**
     * If true, global disruption event is displayed
     */
    public boolean globalDisruption;

    /**
     * The view model used to display a global disruption event
     */
    @Nullable
    public ExclusionViewModel exclusionViewModel;

}
