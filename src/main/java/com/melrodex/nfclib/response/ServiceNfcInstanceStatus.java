package com.melrodex.nfclib.response;

/**
 * Status of an NFC service instance on a secure element, as the agent reports it by code. The codes are the ones
 * the NFC ticketing library maps (its ServiceNfcInstanceStatus); the agent's transient states follow them.
 */
public enum ServiceNfcInstanceStatus {
    INSTALLED(2000),
    PERSONALIZED(2001),
    ACTIVE(2002),
    TERMINATED(2003),
    SERVICE_DEPLOYMENT_ENROLLED(2004),
    DEPLOYEMENT_IN_PROGRESS(2005),
    DELETING(2006),
    RETRY_INSTALL(2007),
    STOLEN(2008),
    LOST(2009),
    LOST_OR_STOLEN(2010),
    CREATED(2011),
    DELETED(2012),
    DELETING_FOR_UPGRADE(2013),
    RETRY_DELETE(2014),
    INSTALLING(2100),
    INSTALLATION_IN_PROGRESS(2101),
    INSTALLATION_PENDING_APPROVAL(2102),
    INSTALLATION_BYPASSED(2103),
    PREPARED(2104),
    UNINSTALLATION_IN_PROGRESS(2105),
    NOT_DEPLOYED(4000),
    INCOMPLETE_DEPLOYMENT(4001),
    SUSPENDED(4002),
    MULTIPLE_ACTIVE_INSTANCES(4003),
    INCOMPLETE_TERMINATE(4004);

    private final int code;

    ServiceNfcInstanceStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The status with this code, or null when the code is no status (e.g. an error code). */
    public static ServiceNfcInstanceStatus fromCode(int code) {
        for (ServiceNfcInstanceStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return null;
    }
}
