package com.velbemex.mmter.domain.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.velbemex.mmter.domain.v2.itineraries.models.ItineraryEntity;
import com.velbemex.mmter.domain.v2.itineraries.models.TravelWishes;
import com.velbemex.mmter.utils.DateTimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Search criteria for offers. Only mode and outwardOrigDest can change after build, and
 * outwardOrigDest takes no part in equals, hashCode or toString.
 */
public final class SearchOffersWishes implements Serializable {

    /**
     * Builds a new Travelers wrapper on every call. voyage is never null after build.
     */
    public com.velbemex.mmter.domain.v2.Travelers getTravelers() {
        return new com.velbemex.mmter.domain.v2.Travelers(this.voyage.getTravelers());
    }

    /**
     * Requires souhaitsRechercheItineraire to be non-null, because both branches read its inward
     * date. For example, if the return asked for is 10:00 but the outward arrives at 12:00, the
     * search uses 12:00 in the Paris zone.
     */
    public DateTime getAdjustedReturnDate() {
        ItineraryEntity outwardItinerary = getVoyage().getOutwardItinerary();

        // If the actual arrival date of the outward itinerary is after the asked return date
        if (outwardItinerary != null && outwardItinerary.getArrivalDate().isAfter(souhaitsRechercheItineraire.getInwardDate())) {
            // Use the outward itinerary arrival date as inward date for the offers search
            return outwardItinerary.getArrivalDate().toDateTime(DateTimeUtils.parisZone());
        } else {
            // Also used when there is no outward itinerary.
            return souhaitsRechercheItineraire.getInwardDate();
        }
    }

    public static SearchOffersWishesBuilder builder() {
        return new SearchOffersWishesBuilder();
    }

    /**
     * mode takes part in equals and hashCode, so setMode changes both. outwardOrigDest is
     * excluded.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SearchOffersWishes)) return false;
        final SearchOffersWishes other = (SearchOffersWishes) o;
        if (!Objects.equals(this.getDiffusion(), other.getDiffusion()))
            return false;
        if (!Objects.equals(this.getSupportsMat(), other.getSupportsMat()))
            return false;
        if (!Objects.equals(this.getVoyage(), other.getVoyage()))
            return false;
        if (!Objects.equals(this.getSouhaitsRechercheItineraire(), other.getSouhaitsRechercheItineraire()))
            return false;
        if (!Objects.equals(this.getMode(), other.getMode()))
            return false;
        if (!Objects.equals(this.getPromoCode(), other.getPromoCode()))
            return false;
        return true;
    }

    public String getDiffusion() {
        return this.diffusion;
    }

    public Mode getMode() {
        return this.mode;
    }

    @Nullable
    public OrigDest getOutwardOrigDest() {
        return this.outwardOrigDest;
    }

    public String getPromoCode() {
        return this.promoCode;
    }

    public SearchItinerariesWishes getSouhaitsRechercheItineraire() {
        return this.souhaitsRechercheItineraire;
    }

    public ArrayList<SupportMat> getSupportsMat() {
        return this.supportsMat;
    }

    public TravelWishes getVoyage() {
        return this.voyage;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = result * 59 + (this.getDiffusion() == null ? 43 : this.getDiffusion().hashCode());
        result = result * 59 + (this.getSupportsMat() == null ? 43 : this.getSupportsMat().hashCode());
        result = result * 59 + (this.getVoyage() == null ? 43 : this.getVoyage().hashCode());
        result = result * 59 + (this.getSouhaitsRechercheItineraire() == null ? 43 : this.getSouhaitsRechercheItineraire().hashCode());
        result = result * 59 + (this.getMode() == null ? 43 : this.getMode().hashCode());
        result = result * 59 + (this.getPromoCode() == null ? 43 : this.getPromoCode().hashCode());
        return result;
    }

    /**
     * True if search offers wish represents a one way trip, False if a round trip.
     *
     * @return True if the trip is one way, false if not.
     */
    public boolean isOneWayTrip() {
        // A trip is one way only when no inward itinerary is chosen and none is needed. Both
        // voyage and souhaitsRechercheItineraire must be non-null.
        return this.voyage.getInwardItinerary() == null && !this.souhaitsRechercheItineraire.needInwardItinerary();
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOutwardOrigDest(@Nullable OrigDest outwardOrigDest) {
        this.outwardOrigDest = outwardOrigDest;
    }

    /**
     * outwardOrigDest is not copied, so the new instance has null there unless it is set again.
     */
    public SearchOffersWishesBuilder toBuilder() {
        return new SearchOffersWishesBuilder().diffusion(this.diffusion).supportsMat(this.supportsMat).voyage(this.voyage).souhaitsRechercheItineraire(this.souhaitsRechercheItineraire).mode(this.mode).promoCode(this.promoCode);
    }

    @Override
    public String toString() {
        return "SearchOffersWishes(diffusion=" + this.getDiffusion() + ", supportsMat=" + this.getSupportsMat() + ", voyage=" + this.getVoyage() + ", souhaitsRechercheItineraire=" + this.getSouhaitsRechercheItineraire() + ", mode=" + this.getMode() + ", promoCode=" + this.getPromoCode() + ")";
    }

    public static class OrigDest implements Serializable {
        private String origin;
        private String destination;

        public OrigDest(String origin, String destination) {
            this.origin = origin;
            this.destination = destination;
        }

        /**
         * Requires the outward itinerary and its origin and destination to be non-null. It keeps
         * only their ResaRail codes.
         */
        public static OrigDest computeOutwardOrigDest(ItineraryEntity outwardItinerary) {
            return new OrigDest(outwardItinerary.getOrigin().getResaRailCode(), outwardItinerary.getDestination().getResaRailCode());
        }

        public String getDestination() {
            return this.destination;
        }

        public String getOrigin() {
            return this.origin;
        }
    }

    public static class SearchOffersWishesBuilder {
        private String diffusion;
        private ArrayList<SupportMat> supportsMat;
        private TravelWishes voyage;
        private SearchItinerariesWishes souhaitsRechercheItineraire;
        private Mode mode;
        private String promoCode;
        private OrigDest outwardOrigDest;

        SearchOffersWishesBuilder() {
        }

        /**
         * Defaults voyage to an empty TravelWishes so getTravelers and getAdjustedReturnDate do
         * not hit a null voyage.
         */
        public SearchOffersWishes build() {
            if (this.voyage == null) {
                this.voyage = new TravelWishes(null, null, new ArrayList<>());
            }
            SearchOffersWishes searchOffersWishes = new SearchOffersWishes(this.diffusion, this.supportsMat, this.voyage, this.souhaitsRechercheItineraire, this.mode, this.promoCode);
            // Set after construction because the constructor takes no outwardOrigDest.
            searchOffersWishes.setOutwardOrigDest(this.outwardOrigDest);
            return searchOffersWishes;
        }

        public SearchOffersWishesBuilder diffusion(String diffusion) {
            this.diffusion = diffusion;
            return this;
        }

        public SearchOffersWishesBuilder mode(Mode mode) {
            this.mode = mode;
            return this;
        }

        public SearchOffersWishesBuilder outwardOrigDest(OrigDest outwardOrigDest) {
            this.outwardOrigDest = outwardOrigDest;
            return this;
        }

        public SearchOffersWishesBuilder promoCode(String promoCode) {
            this.promoCode = promoCode;
            return this;
        }

        public SearchOffersWishesBuilder souhaitsRechercheItineraire(SearchItinerariesWishes souhaitsRechercheItineraire) {
            this.souhaitsRechercheItineraire = souhaitsRechercheItineraire;
            return this;
        }

        public SearchOffersWishesBuilder supportsMat(ArrayList<SupportMat> supportsMat) {
            this.supportsMat = supportsMat;
            return this;
        }

        public String toString() {
            return "SearchOffersWishes.SearchOffersWishesBuilder(diffusion=" + this.diffusion + ", supportsMat=" + this.supportsMat + ", voyage=" + this.voyage + ", souhaitsRechercheItineraire=" + this.souhaitsRechercheItineraire + ", mode=" + this.mode + ", promoCode=" + this.promoCode + ")";
        }

        public SearchOffersWishesBuilder voyage(TravelWishes voyage) {
            this.voyage = voyage;
            return this;
        }
    }

    public enum Mode {
        OUTWARD, INWARD
    }

    /**
     * Serialized under the JSON key listeDiffusion, while the other fields keep their Java names.
     */
    @SerializedName("listeDiffusion")
    private final String diffusion;
    private final ArrayList<SupportMat> supportsMat;
    private final TravelWishes voyage;
    private final SearchItinerariesWishes souhaitsRechercheItineraire;
    private Mode mode;
    private final String promoCode;
    @Nullable
    private OrigDest outwardOrigDest;

    SearchOffersWishes(String diffusion, ArrayList<SupportMat> supportsMat, TravelWishes voyage, SearchItinerariesWishes souhaitsRechercheItineraire, Mode mode, String promoCode) {
        this.diffusion = diffusion;
        this.supportsMat = supportsMat;
        this.voyage = voyage;
        this.souhaitsRechercheItineraire = souhaitsRechercheItineraire;
        this.mode = mode;
        this.promoCode = promoCode;
    }
}
