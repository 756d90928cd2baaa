package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MTicket implements Parcelable {

    /**
     * Numero de billet
     */   
    public String       tcnNumber;
    /**
     * ID passager 
     */   
    public String       passengerID;

    /**
     * Liste des ID de segment
     */    
    public List<String> segmentsID;

    /**
     * Numero PNR
     */
    public String pnrReference;
    /**
     * Barcode en chaine de caractères
     */
    public BarCode      barcode;
    /**
     * Barcode en image
     */
    public BarCode      barcodeImage;
    /**
     * Base64 de la représentation en chaine de caracteres
     */
    public BarCode      barcodeBase64;

    public MTicket() {
        super();
    }

    public static final Parcelable.Creator<MTicket> CREATOR = new Parcelable.Creator<MTicket>() {
        public MTicket createFromParcel(Parcel in) {
            return new MTicket(in);
        }

        public MTicket[] newArray(int size) {
            return new MTicket[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tcnNumber);
        dest.writeString(passengerID);
        // A null segmentsID list reads back as an empty list, since the constructor starts from an
        // empty ArrayList.
        dest.writeStringList(segmentsID);
        dest.writeString(pnrReference);
        // The three BarCode fields share one type. Swapping their order here or in the constructor
        // misassigns them without any error.
        dest.writeParcelable(barcode, flags);
        dest.writeParcelable(barcodeImage, flags);
        dest.writeParcelable(barcodeBase64, flags);
    }

    public MTicket(Parcel in) {
        tcnNumber = in.readString();
        passengerID = in.readString();
        segmentsID = new ArrayList<>();
        in.readStringList(segmentsID);
        pnrReference = in.readString();
        barcode = in.readParcelable(BarCode.class.getClassLoader());
        barcodeImage = in.readParcelable(BarCode.class.getClassLoader());
        barcodeBase64 = in.readParcelable(BarCode.class.getClassLoader());
    }

}
