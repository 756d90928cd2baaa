package com.melrodex.nfclib.response;

/**
 * Pairs an eligibility code with an instance status. Both stay null when the no-argument
 * constructor is used and no setter is called.
 */
public class EligibilityResponse {

    private EligibilityCode eligibilityCode;

    private ServiceNfcInstanceStatus serviceNfcInstanceStatus;

    public EligibilityResponse() {
    }

    public EligibilityCode getEligibilityCode() {
        return eligibilityCode;
    }

    public ServiceNfcInstanceStatus getServiceNfcInstanceStatus() {
        return serviceNfcInstanceStatus;
    }

    public void setEligibilityCode(EligibilityCode eligibilityCode) {
        this.eligibilityCode = eligibilityCode;
    }

    public void setServiceNfcInstanceStatus(ServiceNfcInstanceStatus serviceNfcInstanceStatus) {
        this.serviceNfcInstanceStatus = serviceNfcInstanceStatus;
    }

    public EligibilityResponse(EligibilityCode eligibilityCode, ServiceNfcInstanceStatus serviceNfcInstanceStatus) {
        this.eligibilityCode = eligibilityCode;
        this.serviceNfcInstanceStatus = serviceNfcInstanceStatus;
    }
}
