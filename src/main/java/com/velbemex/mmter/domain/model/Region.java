package com.velbemex.mmter.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Region holding a code, a label and a list of commercial cards. The fields are final, but the
 * list itself stays mutable.
 */
public final class Region implements Serializable {
    private final String trigrammeRegion;
    private final String libelleRegion;
    private final ArrayList<CommercialCard> cartesCommerciales;

    /**
     * Keeps the list reference passed by the builder. Later changes to that list are visible here.
     */
    Region(String trigrammeRegion, String libelleRegion, ArrayList<CommercialCard> cartesCommerciales) {
        this.trigrammeRegion = trigrammeRegion;
        this.libelleRegion = libelleRegion;
        this.cartesCommerciales = cartesCommerciales;
    }

    public static RegionBuilder builder() {
        return new RegionBuilder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Region)) return false;
        final Region other = (Region) o;
        if (!Objects.equals(this.getTrigrammeRegion(), other.getTrigrammeRegion()))
            return false;
        if (!Objects.equals(this.getLibelleRegion(), other.getLibelleRegion()))
            return false;
        final Object this$cartesCommerciales = this.getCartesCommerciales();
        final Object other$cartesCommerciales = other.getCartesCommerciales();
        if (this$cartesCommerciales == null ? other$cartesCommerciales != null : !this$cartesCommerciales.equals(other$cartesCommerciales))
            return false;
        return true;
    }

    /**
     * Returns the internal list itself. Changing it alters equals and hashCode for this region.
     */
    public ArrayList<CommercialCard> getCartesCommerciales() {
        return this.cartesCommerciales;
    }

    public String getLibelleRegion() {
        return this.libelleRegion;
    }

    public String getTrigrammeRegion() {
        return this.trigrammeRegion;
    }

    /**
     * Hashes the same three fields compared in equals. Because the list is included, the hash
     * changes if the list contents change.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = result * 59 + (this.getTrigrammeRegion() == null ? 43 : this.getTrigrammeRegion().hashCode());
        result = result * 59 + (this.getLibelleRegion() == null ? 43 : this.getLibelleRegion().hashCode());
        final Object $cartesCommerciales = this.getCartesCommerciales();
        result = result * 59 + ($cartesCommerciales == null ? 43 : $cartesCommerciales.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Region(trigrammeRegion=" + this.getTrigrammeRegion() + ", libelleRegion=" + this.getLibelleRegion() + ", cartesCommerciales=" + this.getCartesCommerciales() + ")";
    }

    public static class RegionBuilder {
        private String trigrammeRegion;
        private String libelleRegion;
        private ArrayList<CommercialCard> cartesCommerciales;

        RegionBuilder() {
        }

        public Region build() {
            return new Region(this.trigrammeRegion, this.libelleRegion, this.cartesCommerciales);
        }

        public RegionBuilder cartesCommerciales(ArrayList<CommercialCard> cartesCommerciales) {
            this.cartesCommerciales = cartesCommerciales;
            return this;
        }

        public RegionBuilder libelleRegion(String libelleRegion) {
            this.libelleRegion = libelleRegion;
            return this;
        }

        public String toString() {
            return "Region.RegionBuilder(trigrammeRegion=" + this.trigrammeRegion + ", libelleRegion=" + this.libelleRegion + ", cartesCommerciales=" + this.cartesCommerciales + ")";
        }

        public RegionBuilder trigrammeRegion(String trigrammeRegion) {
            this.trigrammeRegion = trigrammeRegion;
            return this;
        }
    }
}
