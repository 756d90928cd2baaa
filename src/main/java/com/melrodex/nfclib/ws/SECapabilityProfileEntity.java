package com.melrodex.nfclib.ws;

/**
 * A secure element of the phone, as sent to the eligibility service.
 */
public class SECapabilityProfileEntity {
    private String seType;
    private String seId;
    private String operatorName;
    private String operatorCode;

    public void setSeType(String seType) {
        this.seType = seType;
    }

    public void setSeId(String seId) {
        this.seId = seId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }
}
