package com.quavinia.nfc.box.client.core.enums

enum class ServiceNfcInstanceStatus(val code: Int) {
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

    /**
     * This group starts at 4000, apart from the 2000 range above.
     */
    NOT_DEPLOYED(4000),
    INCOMPLETE_DEPLOYMENT(4001),
    SUSPENDED(4002),
    MULTIPLE_ACTIVE_INSTANCES(4003),
    INCOMPLETE_TERMINATE(4004)
    ;


    companion object {
        @Throws(IllegalArgumentException::class)
        fun fromCode(code: Int): ServiceNfcInstanceStatus? {
            // Despite the nullable return type, this never returns null: an unknown code throws
            // IllegalArgumentException.
            return values().find { it.code == code }
                ?: throw IllegalArgumentException("No enum value with code $code was found")
        }
    }

}
