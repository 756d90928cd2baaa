package com.velbemex.mmter.domain.v2.itineraries;

import androidx.annotation.Nullable;

import com.velbemex.mmter.domain.v2.offers.models.OfferEntity;
import com.velbemex.mmter.utils.Collections;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Splits offers by class, keeping the first offer of the mixed list and a price taken at
 * construction.
 */
public final class OffersV2 implements Serializable {

    // offres 1ere
    private final ArrayList<OfferEntity> firstClassOffers = new ArrayList<>();

    // offres 2nde
    private final ArrayList<OfferEntity> secondClassOffers = new ArrayList<>();

    // première offre de la liste mixte
    @Nullable
    private final OfferEntity firstOffer;

    /**
     * Never recomputed, so it stays tied to the offers given to the constructor.
     */
    private final Double bestOffersPrice;

    public OffersV2(List<OfferEntity> offers) {
        // Must run before bestOffersPrice(), which reads the lists init fills. The list must not
        // be null because init iterates it directly.
        init(offers);
        // The first offer of the input list, which can differ from the first entry of either class
        // list.
        firstOffer = Collections.isEmpty(offers) ? null: offers.get(0);
        bestOffersPrice = bestOffersPrice();
    }

    /**
     * Price of the first offer in first-then-second-class order, 0 when there are none. Example:
     * [A 2nd 30.0, B 1st 50.0] gives 50.0, while firstOffer is A.
     */
    private Double bestOffersPrice() {
        ArrayList<OfferEntity> allOffers = getOffers();
        if (allOffers.isEmpty()) return 0d;
        return allOffers.get(0).getJourneyPrice();
    }

    public static OffersV2 emptyOffers() {
        return new OffersV2(java.util.Collections.emptyList());
    }

    private void init(List<OfferEntity> offers) {
        // Any offer that is not second class goes to the first class list. Input order is kept
        // within each list.
        for (OfferEntity offer : offers) {
            if (offer.isSecondClassOffer())
                secondClassOffers.add(offer);
            else
                firstClassOffers.add(offer);
        }
    }

    /**
     * Compares both class lists by content, the first offer and the price, the same fields used by
     * hashCode.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof OffersV2)) return false;
        final OffersV2 other = (OffersV2) o;
        if (!Objects.equals(this.getPrincipalSecondClassOffers(), other.getPrincipalSecondClassOffers())) return false;
        if (!Objects.equals(this.getPrincipalFirstClassOffers(), other.getPrincipalFirstClassOffers())) return false;
        if (!Objects.equals(this.getFirstOffer(), other.getFirstOffer())) return false;
        final Object this$bestOffersPrice = this.getBestOffersPrice();
        final Object other$bestOffersPrice = other.getBestOffersPrice();
        if (this$bestOffersPrice == null ? other$bestOffersPrice != null : !this$bestOffersPrice.equals(other$bestOffersPrice))
            return false;
        return true;
    }

    public Double getBestOffersPrice() {
        return this.bestOffersPrice;
    }

    public ArrayList<OfferEntity> getFirstClassOffers() {
        return new ArrayList<>(firstClassOffers);
    }

    public OfferEntity getFirstOffer() {
        return this.firstOffer;
    }

    public ArrayList<OfferEntity> getOffers() {
        ArrayList<OfferEntity> offers = new ArrayList<>();
        offers.addAll(firstClassOffers);
        offers.addAll(secondClassOffers);
        return offers;
    }

    /**
     * Returns the internal list itself, unlike getFirstClassOffers, which returns a copy.
     */
    public ArrayList<OfferEntity> getPrincipalFirstClassOffers() {
        return this.firstClassOffers;
    }

    /**
     * Returns the internal list itself, unlike getSecondClassOffers, which returns a copy.
     */
    public ArrayList<OfferEntity> getPrincipalSecondClassOffers() {
        return this.secondClassOffers;
    }

    public ArrayList<OfferEntity> getSecondClassOffers() {
        return new ArrayList<>(secondClassOffers);
    }

    @Override
    public int hashCode() {
        // The class lists are never null, so only firstOffer and the price can take the 43 branch.
        final int PRIME = 59;
        int result = 1;
        final Object $principalSecondClassOffers = this.getPrincipalSecondClassOffers();
        result = result * PRIME + ($principalSecondClassOffers == null ? 43 : $principalSecondClassOffers.hashCode());
        final Object $principalFirstClassOffers = this.getPrincipalFirstClassOffers();
        result = result * PRIME + ($principalFirstClassOffers == null ? 43 : $principalFirstClassOffers.hashCode());
        final Object $firstOffer = this.getFirstOffer();
        result = result * PRIME + ($firstOffer == null ? 43 : $firstOffer.hashCode());
        final Object $bestOffersPrice = this.getBestOffersPrice();
        result = result * PRIME + ($bestOffersPrice == null ? 43 : $bestOffersPrice.hashCode());
        return result;
    }

    public boolean isEmpty() {
        return firstClassOffers.isEmpty() && secondClassOffers.isEmpty();
    }

    @Override
    public String toString() {
        return "Offers(principalSecondClassOffers=" + this.getPrincipalSecondClassOffers() + ", principalFirstClassOffers=" + this.getPrincipalFirstClassOffers() + ", firstOffer=" + this.getFirstOffer() + ", bestOffersPrice=" + this.getBestOffersPrice() + ")";
    }
}
