package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcel order differs from declaration order: isNew and isOption come before the two image
 * strings. The Parcel constructor must follow writeToParcel, not the field list.
 */
public class Order implements Parcelable {

    public Order() {
    }

    /**
     * Liste des références PNR (PNR multiples possibles pour une même commande = amend)
     */
    public List<String> pnrReferences;

    /**
     * Itinéraire aller
     */
    public Itinerary outwardItinerary;

    /**
     * Itinéraire retour
     */
    public Itinerary inwardItinerary;

    /**
     * Voyageurs
     */
    public List<Passenger> passengers;

    /**
     * Informations de placement
     */
    public List<Placement> placements;

    /**
     * Informations sur les MTickets (distribution dématérialisée)
     */
    public List<MTicket> mtickets;

    /**
     * Opérations de créations/annulation de la commande
     */
    public List<Operations> operations;

    /**
     * Gammes tarifaires
     */
    public List<Fares> fares;

    /**
     * Source de la commande,
     * USER pour une commande payée via SNCF Connect,
     * FID pour une commande de recharge de FID
     */
    public OrderSource source;

    /**
     * Permettant de données les informations de la carte avec laquelle le billet est émis
     * ( identifiant numéro heureux pour les TER mobile par exemple )
     */
    public List<OrderDematCard> dematCards;

    public Boolean isNew = null;

    /**
     * PlaceABord Image Aller
     */
    public String outwardPlaceABordImage;

    /**
     * PlaceABord Image Retour
     */
    public String inwardPlaceABordImage;

    /**
     * Permet de savoir si l'inscription à l'option a réussi
     */
    public Boolean isOption;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.pnrReferences);
        dest.writeParcelable(this.outwardItinerary, flags);
        dest.writeParcelable(this.inwardItinerary, flags);
        // writeTypedList stores a null list as a marker. The reader then leaves its fresh empty
        // list untouched, so a null list comes back as an empty list.
        dest.writeTypedList(this.passengers);
        dest.writeTypedList(this.placements);
        dest.writeTypedList(this.mtickets);
        dest.writeTypedList(this.operations);
        dest.writeTypedList(this.fares);
        dest.writeSerializable(this.source);
        dest.writeTypedList(this.dematCards);
        // Boolean is written by serialization, so null stays distinct from false.
        dest.writeSerializable(this.isNew);
        dest.writeSerializable(this.isOption);
        dest.writeString(this.outwardPlaceABordImage);
        dest.writeString(this.inwardPlaceABordImage);
    }

    public Order(Parcel in) {
        // Lists are created before reading because readStringList and readTypedList fill an
        // existing list rather than return one.
        this.pnrReferences = new ArrayList<>();
        in.readStringList(this.pnrReferences);
        this.outwardItinerary = in.readParcelable(Itinerary.class.getClassLoader());
        this.inwardItinerary = in.readParcelable(Itinerary.class.getClassLoader());
        this.passengers = new ArrayList<>();
        in.readTypedList(this.passengers, Passenger.CREATOR);
        this.placements = new ArrayList<>();
        in.readTypedList(this.placements, Placement.CREATOR);
        this.mtickets = new ArrayList<>();
        in.readTypedList(this.mtickets, MTicket.CREATOR);
        this.operations = new ArrayList<>();
        in.readTypedList(this.operations, Operations.CREATOR);
        this.fares = new ArrayList<>();
        in.readTypedList(this.fares, Fares.CREATOR);
        // The enum is read back by name; null stays null.
        this.source = (OrderSource) in.readSerializable();
        this.dematCards = new ArrayList<>();
        in.readTypedList(this.dematCards, OrderDematCard.CREATOR);
        this.isNew = (Boolean) in.readSerializable();
        this.isOption = (Boolean) in.readSerializable();
        this.outwardPlaceABordImage = in.readString();
        this.inwardPlaceABordImage = in.readString();
    }

    public static final Parcelable.Creator<Order> CREATOR = new Parcelable.Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
