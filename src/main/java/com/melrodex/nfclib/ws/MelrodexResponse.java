package com.melrodex.nfclib.ws;

import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;

/**
 * Envelope of the eligibility service's answers: an error code (0 or less when there is none), the status of the
 * service instance and the answer itself.
 */
public class MelrodexResponse<T> {
    private int errorCode;
    private int serviceNfcInstanceStatus;
    private T response;

    public int getErrorCode() {
        return errorCode;
    }

    public ServiceNfcInstanceStatus getServiceNfcInstanceStatus() {
        return ServiceNfcInstanceStatus.fromCode(serviceNfcInstanceStatus);
    }

    public T getResponse() {
        return response;
    }
}
