package com.quavinia.fusion.feature.trafficinfo.domain;

import androidx.annotation.StringRes;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.TrainType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Class containing the list of the disruptions per type of transports.
 */
public class DisruptionsSummary {

    private LinkedHashMap<String, ItineraryStep> transilienSteps = new LinkedHashMap<>();
    private LinkedHashMap<String, ItineraryStep> terSteps = new LinkedHashMap<>();
    private LinkedHashMap<String, ItineraryStep> glSteps = new LinkedHashMap<>();


    /**
     * A later step with the same key replaces the earlier one. It keeps the earlier insertion
     * position, because LinkedHashMap ignores re-insertion order.
     */
    public void addItineraryStep(ItineraryStep itineraryStep){

        // we don't treat itinerarySteps without any disruption
        if(! CollectionUtils.isNotEmpty(itineraryStep.disruptionsList)){
            // Steps without any disruption are ignored.
            return;
        }

        TransportationInfo transportationInfo = itineraryStep.transportationInfo;

        // check for transilien steps
         if(transportationInfo.type == TransportationType.RER || transportationInfo.type == TransportationType.TRANSILIEN){

             // for RER, we use the line. For TRANSILIEN, the same.
             String key = transportationInfo.line;

             // we add it to the map with the good key
             transilienSteps.put(key, itineraryStep);

         }

         // check for Ter steps
        else if(transportationInfo.type == TransportationType.TRAIN && transportationInfo.trainType == TrainType.TER){
             // for TER, we use the number
             String key = transportationInfo.number;

             // we add it to the map with the right key
             terSteps.put(key, itineraryStep);
         }

         // handle GL
         else if(transportationInfo.type == TransportationType.TRAIN) {
            // we use the number for GL case
             String key = transportationInfo.number;

             // we add it to the map with the right key
             glSteps.put(key, itineraryStep);
         }
    }



    /**
     * Return the list of non empty categories of disruptions transport journey
     */
    public List<CategoryDisruptionJourney> getCategories(){

        ArrayList<CategoryDisruptionJourney> categories = new ArrayList<>();

        if(transilienSteps.size() > 0){
            categories.add(CategoryDisruptionJourney.TRANSILIEN);
        }

        if(terSteps.size() > 0){
            categories.add(CategoryDisruptionJourney.TER);
        }

        if(glSteps.size() > 0){
            categories.add(CategoryDisruptionJourney.GL);
        }

        return categories;
    }



    /**
     * Return the list of ItinerarySteps corresponding to this category
     */
    public ArrayList<ItineraryStep> getItinerarySteps(CategoryDisruptionJourney category){

        switch (category){
            case TRANSILIEN:
                return new ArrayList<>(transilienSteps.values());
            case TER:
                return new ArrayList<>(terSteps.values());
            case GL:
                return new ArrayList<>(glSteps.values());
            default:
                return new ArrayList<>();
        }
    }




    public enum CategoryDisruptionJourney {

        TRANSILIEN(R.string.transilien_title, 1),
        TER(R.string.TER_title, 2),
        GL(R.string.GL_title, 3);

        @StringRes
        public final int titleResId;
        public final int resId;

        CategoryDisruptionJourney(@StringRes final int titleResId, final int resId) {
            this.titleResId = titleResId;
            this.resId = resId;
        }
    }
}
