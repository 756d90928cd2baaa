package com.melrodex.nfcagent.model;

import com.melrodex.nfclib.response.ServiceNfcStatus;

public class NfcService {
    private static final String TAG = "NfcService";

    public int id;
    public String AID;
    public  boolean isActive = false;

    /**
     * Keeps dropping the last decimal digit until the value is below 100000. For example, 12345678
     * becomes 1234567, then 123456, then 12345. Values already below 100000, including negatives,
     * come back unchanged.
     */
    public static int getServiceNfcId(int id) {
        int divisor = 100000;
        int extractedId =  id;
        while (extractedId >= divisor) {
            extractedId = extractedId / 10;
        }
        return extractedId;
    }

    public NfcService(int id) {
        this.id = getServiceNfcId(id);
    }

    public NfcService(int id, boolean isActive) {
        this(id);
        this.isActive = isActive;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        NfcService other = (NfcService) obj;
        if (id != other.id)
            return false;
        return true;
    }

    public String getStringStatus() {
        ServiceNfcStatus status = isActive ? ServiceNfcStatus.ACTIVATED : ServiceNfcStatus.DEACTIVATED;
        return status.name();
    }

    public boolean isActive() {
        return isActive;
    }

    public void setState(ServiceNfcStatus status) {
        this.isActive = status == ServiceNfcStatus.ACTIVATED;
    }

    @Override
    public String toString() {
        String result =  ""+ id +
                (isActive ? " ACTIVATED" : " DEACTIVATED");
        return result ;
    }

}
