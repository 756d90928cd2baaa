package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

public class Passenger implements Parcelable {

    public Passenger() {
    }

    /**
     * Identifiant du voyageur
     */
    public String id;

    /**
     * Prénom du voyageur
     */
    public String firstname;

    /**
     * Nom du voyageur
     */
    public String lastname;

    /**
     * email du voyageur
     */
    public String emailAddress;

    /**
     * Date de naissance du voyageur
     */
    public DateTime birthDate;

    /**
     * Si le voyageur est enregistré dans un programme fidèlité
     */
    public FidInformation fidInformation;

    /**
     * Avantage sur le produit pour le voyageur
     */
    public List<Advantage> advantages;

    public Boolean voucherUrl;

    public String urlForDemat;

    /**
     * true si ticketless
     */
    public boolean ticketless = false;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.firstname);
        dest.writeString(this.lastname);
        dest.writeString(this.emailAddress);
        // Joda DateTime goes through Java serialization; a null birth date stays null.
        dest.writeSerializable(this.birthDate);
        dest.writeParcelable(this.fidInformation, flags);
        // The cast requires advantages to be null or a Serializable list, and its elements must be
        // serializable too; otherwise writing fails.
        dest.writeSerializable((Serializable) this.advantages);
        // This nullable Boolean is kept via serialization, while the primitive ticketless is
        // written as 1 or 0 instead.
        dest.writeSerializable(this.voucherUrl);
        dest.writeString(this.urlForDemat);
        dest.writeInt(ticketless ? 1 : 0);
    }

    public Passenger(Parcel in) {
        this.id = in.readString();
        this.firstname = in.readString();
        this.lastname = in.readString();
        this.emailAddress = in.readString();
        this.birthDate = (DateTime) in.readSerializable();
        this.fidInformation = in.readParcelable(FidInformation.class.getClassLoader());
        // Unchecked cast; the list comes back as whatever List class was written.
        this.advantages = (List<Advantage>) in.readSerializable();
        this.voucherUrl = (Boolean) in.readSerializable();
        this.urlForDemat = in.readString();
        this.ticketless = in.readInt() == 1;
    }

    public static final Parcelable.Creator<Passenger> CREATOR = new Parcelable.Creator<Passenger>() {
        @Override
        public Passenger createFromParcel(Parcel source) {
            return new Passenger(source);
        }

        @Override
        public Passenger[] newArray(int size) {
            return new Passenger[size];
        }
    };
}
