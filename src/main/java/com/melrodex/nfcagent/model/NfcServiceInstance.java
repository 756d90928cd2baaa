package com.melrodex.nfcagent.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;

public class NfcServiceInstance implements Parcelable {

    private static final String TAG = NfcServiceInstance.class.getSimpleName();

    public NfcService service;
    public SecureElement se;
    public ServiceNfcInstanceStatus status;
    public boolean useAsDefault;
    private String mmi;


    public NfcServiceInstance(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<NfcServiceInstance> CREATOR = new Creator<NfcServiceInstance>() {
        @Override
        public NfcServiceInstance createFromParcel(Parcel p) {
            return new NfcServiceInstance(p);
        }

        @Override
        public NfcServiceInstance[] newArray(int size) {
            return new NfcServiceInstance[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel p, int i) {
        p.writeString(mmi);
        p.writeInt(useAsDefault ? 1 : 0);
        p.writeInt(status.getCode());
        p.writeString(service.AID);
        p.writeInt(service.id);
        p.writeInt(service.isActive ? 1 : 0);
        p.writeString(se.getId());
        p.writeString(se.getType().name());
    }

    /**
     * Shallow copy: the new instance shares the same service and se objects as the source.
     */
    public NfcServiceInstance(NfcServiceInstance cardRequest) {
        this.service = cardRequest.service;
        this.se = cardRequest.se;
        this.status = cardRequest.status;
        this.mmi = cardRequest.mmi;
        this.useAsDefault = cardRequest.useAsDefault;
    }

    public NfcServiceInstance(NfcService service, SecureElement se, ServiceNfcInstanceStatus status, String mmi) {
        this.service = service;
        this.se = se;
        this.status = status;
        this.mmi = mmi;
    }

    public boolean available() {
        return (this.se != null && this.se.isAvailable());
    }

    /**
     * Only INSTALLED, PERSONALIZED and ACTIVE count as active; a null status is inactive.
     */
    public boolean isActive() {
        if (status != null) {
            switch (status) {
                case INSTALLED:
                case PERSONALIZED:
                case ACTIVE:
                    return true;
            }
        }
        return false;
    }

    /**
     * An instance counts as HCE only when its secure element has type SSE.
     */
    public boolean isHce() {
        return (this.se != null && this.se.getType() == SeType.SSE);
    }

    public void readFromParcel(Parcel p) {
        mmi = p.readString();
        useAsDefault = p.readInt() == 1;
        // status crosses the parcel as its code and is rebuilt through fromCode.
        status = ServiceNfcInstanceStatus.fromCode(p.readInt());
        String serviceAID = p.readString();
        int serviceId = p.readInt();
        boolean serviceIsActivated = p.readInt() == 1;
        // The constructor runs serviceId through getServiceNfcId again. Ids already below 100000
        // are unchanged by this.
        service = new NfcService(serviceId, serviceIsActivated);
        service.AID = serviceAID;
        String id = p.readString();
        SeType type = SeType.fromName(p.readString());
        // Only the SE type and id are parceled. The rebuilt element starts with available false,
        // so available() is false after unparceling.
        this.se = new SecureElement(type, id);
    }

    @Override
    public String toString() {
        return "{ " + service.id + "/" + mmi + " @ " + se.getId() + "-" + se.getType().name() + ", " + status.name() + " }";
    }
}
