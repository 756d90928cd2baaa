package com.quavinia.nfc.parser.format.intercode.v2.contract.data;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.format.intercode.enums.TypeVehiculeAllowedEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Représente l'entièreté du bloc de donnée d'un contrat de type 17
 * La date d'origine de ce type contrat est le 01/01/1997
 */
public class IntercodeContractData17V2 extends IntercodeAbstractStructureElement implements IIntercodeContractData {

    /**
     * Origine du trajet
     */
    @StructureDescription(index = 0, size = 16)
    private Integer contractDataJourneyOrigin;

    /**
     * Destination du trajet
     */
    @StructureDescription(index = 1, size = 16)
    private Integer contractDataJourneyDestination;

    /**
     * Code de la zone de validité d'origine
     */
    @StructureDescription(index = 2, size = 8)
    private Integer contractDataValidityZoneOrigin;

    /**
     * Code de la zone de validité de destination
     */
    @StructureDescription(index = 3, size = 8)
    private Integer contractDataValidityZoneDestination;

    /**
     * Moyen de paiement
     */
    @StructureDescription(index = 4, size = 11)
    private Integer contractDataPayMethod;

    /**
     * Montant payé
     */
    @StructureDescription(index = 5, size = 16)
    private Integer contractDataPriceAmount;

    /**
     * Date d'élaboration du contrat
     */
    @StructureDescription(index = 6, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997", size = 14)
    private Date contractDataSaleDate;

    /**
     * Identifiant du vendeur
     */
    @StructureDescription(index = 7, size = 8)
    private Integer contractDataSaleAgent;

    /**
     * Équipement de vente
     */
    @StructureDescription(index = 8, size = 16)
    private Integer contractDataSaleDevice;

    /**
     * Contrat lié
     */
    @StructureDescription(index = 9, size = 5)
    private Integer contractDataLinkedContract;

    /**
     * Matérialise l'impression d'un titre sur un automate
     */
    @StructureDescription(index = 10, size = 1)
    private Boolean contractDataReceiptDelivered;

    /**
     * Définit les modes d'utilisation permise d'un voyage
     */
    @StructureDescription(index = 11, size = 4)
    private TypeVehiculeAllowedEnum contractDataVehicleAllowed;

    /**
     * The twelve fields take 123 bits in index order: 16+16+8+8+11+16+14+8+16+5+1+4. Each getter
     * returns its field as stored, so the result is null until the parser or a setter fills it.
     */
    public Integer getContractDataJourneyDestination() {
        return contractDataJourneyDestination;
    }

    public Integer getContractDataJourneyOrigin() {
        return contractDataJourneyOrigin;
    }

    public Integer getContractDataLinkedContract() {
        return contractDataLinkedContract;
    }

    public Integer getContractDataPayMethod() {
        return contractDataPayMethod;
    }

    public Integer getContractDataPriceAmount() {
        return contractDataPriceAmount;
    }

    public Boolean getContractDataReceiptDelivered() {
        return contractDataReceiptDelivered;
    }

    public Integer getContractDataSaleAgent() {
        return contractDataSaleAgent;
    }

    /**
     * The same Date instance is returned, not a copy, so a caller who changes it changes this
     * structure.
     */
    public Date getContractDataSaleDate() {
        return contractDataSaleDate;
    }

    /**
     * This method is declared by IIntercodeContractData. Here the sale device is a plain 16-bit
     * field, while types 20 and 21 read it through their sale block.
     */
    @Override
    public Integer getContractDataSaleDevice() {
        return contractDataSaleDevice;
    }

    public Integer getContractDataValidityZoneDestination() {
        return contractDataValidityZoneDestination;
    }

    public Integer getContractDataValidityZoneOrigin() {
        return contractDataValidityZoneOrigin;
    }

    public TypeVehiculeAllowedEnum getContractDataVehicleAllowed() {
        return contractDataVehicleAllowed;
    }

    /**
     * Setters store the value as given. Journey origin and destination are declared as 16 bits,
     * which holds 0 to 65535.
     */
    public void setContractDataJourneyDestination(final Integer contractDataJourneyDestination) {
        this.contractDataJourneyDestination = contractDataJourneyDestination;
    }

    public void setContractDataJourneyOrigin(final Integer contractDataJourneyOrigin) {
        this.contractDataJourneyOrigin = contractDataJourneyOrigin;
    }

    /**
     * The linked contract is declared as 5 bits, which holds 0 to 31.
     */
    public void setContractDataLinkedContract(final Integer contractDataLinkedContract) {
        this.contractDataLinkedContract = contractDataLinkedContract;
    }

    /**
     * The payment method has 11 bits (0 to 2047) and the price amount has 16 bits (0 to 65535).
     */
    public void setContractDataPayMethod(final Integer contractDataPayMethod) {
        this.contractDataPayMethod = contractDataPayMethod;
    }

    public void setContractDataPriceAmount(final Integer contractDataPriceAmount) {
        this.contractDataPriceAmount = contractDataPriceAmount;
    }

    public void setContractDataReceiptDelivered(final Boolean contractDataReceiptDelivered) {
        this.contractDataReceiptDelivered = contractDataReceiptDelivered;
    }

    /**
     * The sale agent has 8 bits (0 to 255), as do both validity zone codes.
     */
    public void setContractDataSaleAgent(final Integer contractDataSaleAgent) {
        this.contractDataSaleAgent = contractDataSaleAgent;
    }

    /**
     * The sale date is held in 14 bits counted from 01/01/1997, so at most 16383 days after that
     * origin can be expressed.
     */
    public void setContractDataSaleDate(final Date contractDataSaleDate) {
        this.contractDataSaleDate = contractDataSaleDate;
    }

    public void setContractDataSaleDevice(final Integer contractDataSaleDevice) {
        this.contractDataSaleDevice = contractDataSaleDevice;
    }

    public void setContractDataValidityZoneDestination(final Integer contractDataValidityZoneDestination) {
        this.contractDataValidityZoneDestination = contractDataValidityZoneDestination;
    }

    public void setContractDataValidityZoneOrigin(final Integer contractDataValidityZoneOrigin) {
        this.contractDataValidityZoneOrigin = contractDataValidityZoneOrigin;
    }

    public void setContractDataVehicleAllowed(final TypeVehiculeAllowedEnum contractDataVehicleAllowed) {
        this.contractDataVehicleAllowed = contractDataVehicleAllowed;
    }
}
