package com.velbemex.mmter.domain.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Mutable payment means, read from JSON through Gson using the serialized names declared on the
 * fields below.
 */
public class PaymentMeans implements Serializable {

    PaymentMeans(String paymentMeansId, String expirationDate, String cardNumber, String cardType) {
        this.paymentMeansId = paymentMeansId;
        this.expirationDate = expirationDate;
        this.cardNumber = cardNumber;
        this.cardType = cardType;
    }

    public static PaymentMeansBuilder builder() {
        return new PaymentMeansBuilder();
    }

    /**
     * A subclass can override this to refuse equality with base instances, which keeps equals
     * symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PaymentMeans;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PaymentMeans)) return false;
        final PaymentMeans other = (PaymentMeans) o;
        // Asks the other object, not this one, so a subclass that narrows canEqual is respected
        // from both sides.
        if (!other.canEqual((Object) this)) return false;
        if (!Objects.equals(this.getPaymentMeansId(), other.getPaymentMeansId()))
            return false;
        if (!Objects.equals(this.getExpirationDate(), other.getExpirationDate()))
            return false;
        if (!Objects.equals(this.getCardNumber(), other.getCardNumber()))
            return false;
        final Object this$cardType = this.getCardType();
        final Object other$cardType = other.getCardType();
        if (this$cardType == null ? other$cardType != null : !this$cardType.equals(other$cardType))
            return false;
        return true;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public String getCardType() {
        return this.cardType;
    }

    public String getExpirationDate() {
        return this.expirationDate;
    }

    public String getPaymentMeansId() {
        return this.paymentMeansId;
    }

    /**
     * The hash is built from fields that have setters. Calling a setter on an instance already
     * stored in a hash-based collection makes it unfindable there.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = result * 59 + (this.getPaymentMeansId() == null ? 43 : this.getPaymentMeansId().hashCode());
        result = result * 59 + (this.getExpirationDate() == null ? 43 : this.getExpirationDate().hashCode());
        result = result * 59 + (this.getCardNumber() == null ? 43 : this.getCardNumber().hashCode());
        final Object $cardType = this.getCardType();
        result = result * 59 + ($cardType == null ? 43 : $cardType.hashCode());
        return result;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setPaymentMeansId(String paymentMeansId) {
        this.paymentMeansId = paymentMeansId;
    }

    @Override
    public String toString() {
        return "PaymentMeans(paymentMeansId=" + this.getPaymentMeansId() + ", expirationDate=" + this.getExpirationDate() + ", cardNumber=" + this.getCardNumber() + ", cardType=" + this.getCardType() + ")";
    }

    public static class PaymentMeansBuilder {
        private String paymentMeansId;
        private String expirationDate;
        private String cardNumber;
        private String cardType;

        PaymentMeansBuilder() {
        }

        public PaymentMeans build() {
            return new PaymentMeans(this.paymentMeansId, this.expirationDate, this.cardNumber, this.cardType);
        }

        public PaymentMeansBuilder cardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
            return this;
        }

        public PaymentMeansBuilder cardType(String cardType) {
            this.cardType = cardType;
            return this;
        }

        public PaymentMeansBuilder expirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
            return this;
        }

        public PaymentMeansBuilder paymentMeansId(String paymentMeansId) {
            this.paymentMeansId = paymentMeansId;
            return this;
        }

        public String toString() {
            return "PaymentMeans.PaymentMeansBuilder(paymentMeansId=" + this.paymentMeansId + ", expirationDate=" + this.expirationDate + ", cardNumber=" + this.cardNumber + ", cardType=" + this.cardType + ")";
        }
    }

    /**
     * These JSON keys must match the payload exactly. The Java field names can change freely, but
     * the keys cannot.
     */
    @SerializedName("idMoyenPaiement")
    private String paymentMeansId;
    @SerializedName("dateExpiration")
    private String expirationDate;
    /**
     * Per its key, this field holds a truncated card number.
     */
    @SerializedName("numeroPorteurTronque")
    private String cardNumber;
    @SerializedName("libelleTypeCarte")
    private String cardType;
}
