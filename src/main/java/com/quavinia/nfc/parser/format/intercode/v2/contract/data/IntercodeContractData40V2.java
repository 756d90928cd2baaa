package com.quavinia.nfc.parser.format.intercode.v2.contract.data;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Représente le bloc de donnée d'un contrat de type 40, portant une date de fin d'inhibition.
 */
public class IntercodeContractData40V2 extends IntercodeAbstractStructureElement implements IIntercodeContractData {

    /**
     * Moyen de paiement
     */
    @StructureDescription(index = 0, size = 11)
    private Integer contractDataPayMethod;

    /**
     * Montant payé
     */
    @StructureDescription(index = 1, size = 16)
    private Integer contractDataPriceAmount;

    /**
     * Date d'élaboration du contrat
     */
    @StructureDescription(index = 2, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997", size = 14)
    private Date contractDataSaleDate;

    /**
     * Heure de la vente
     */
    @StructureDescription(index = 3, size = 11, standard = 2)
    private Date contractDataSaleTime;

    /**
     * Identifiant du vendeur
     */
    @StructureDescription(index = 4, size = 8)
    private Integer contractDataSaleAgent;

    /**
     * Équipement de vente
     */
    @StructureDescription(index = 5, size = 16)
    private Integer contractDataSaleDevice;

    /**
     * Matérialise l'impression d'un titre sur un automate
     */
    @StructureDescription(index = 6, size = 1)
    private Boolean contractDataReceiptDelivered;

    /**
     * Nombre total de voyageurs
     */
    @StructureDescription(index = 7, size = 8)
    private Integer contractDataPassengerTotal;

    /**
     * Indication de la date de fin d'inhibition du contrat
     */
    @StructureDescription(index = 8, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997", size = 14)
    private Date contractDataEndInhibitionDate;

    /**
     * The nine fields take 99 bits: 11+16+14+11+8+16+1+8+14. Getters return fields as stored, so
     * they give null until the field is parsed or set. Date getters hand out the same instance, so
     * a caller who changes it changes this structure.
     */
    public Date getContractDataEndInhibitionDate() {
        return contractDataEndInhibitionDate;
    }

    /**
     * This field has 8 bits, allowing up to 255 passengers, compared with 6 bits in types 20 and
     * 21.
     */
    public Integer getContractDataPassengerTotal() {
        return contractDataPassengerTotal;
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

    public Date getContractDataSaleDate() {
        return contractDataSaleDate;
    }

    /**
     * This method is declared by IIntercodeContractData. Here it reads a plain 16-bit field.
     */
    @Override
    public Integer getContractDataSaleDevice() {
        return contractDataSaleDevice;
    }

    /**
     * The sale time has 11 bits (at most 2047) and carries standard = 2, unlike the two date
     * fields.
     */
    public Date getContractDataSaleTime() {
        return contractDataSaleTime;
    }

    /**
     * The end-of-inhibition date uses the same 14-bit count from 01/01/1997 as the sale date, so
     * both reach at most 16383 days after that origin.
     */
    public void setContractDataEndInhibitionDate(final Date contractDataEndInhibitionDate) {
        this.contractDataEndInhibitionDate = contractDataEndInhibitionDate;
    }

    public void setContractDataPassengerTotal(final Integer contractDataPassengerTotal) {
        this.contractDataPassengerTotal = contractDataPassengerTotal;
    }

    /**
     * Setters store the value as given. The pay method is declared as 11 bits (0 to 2047), the
     * price as 16 bits (0 to 65535) and the sale agent as 8 bits (0 to 255).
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

    public void setContractDataSaleAgent(final Integer contractDataSaleAgent) {
        this.contractDataSaleAgent = contractDataSaleAgent;
    }

    public void setContractDataSaleDate(final Date contractDataSaleDate) {
        this.contractDataSaleDate = contractDataSaleDate;
    }

    public void setContractDataSaleDevice(final Integer contractDataSaleDevice) {
        this.contractDataSaleDevice = contractDataSaleDevice;
    }

    public void setContractDataSaleTime(final Date contractDataSaleTime) {
        this.contractDataSaleTime = contractDataSaleTime;
    }
}
