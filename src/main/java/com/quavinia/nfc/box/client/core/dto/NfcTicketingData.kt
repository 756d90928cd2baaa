package com.quavinia.nfc.box.client.core.dto

data class NfcTicketingData(
        var serviceNfcId: Int = 0,
        var libVersion: String? = null,
        val serverBaseUrl: String? = null,
        val serverWebappUrl: String? = null,
        val serverUsername: String? = null,
        val serverPassword: String? = null,
        val packageName: String? = null,
        val paramVersion: Float,
        val synchronizeDataBase: Boolean,
        val isDebugMode: Boolean,
        val isBluebirdContactLess : Boolean
) {

    /**
     * Unset fields keep these defaults in build(): ids 0, strings null, paramVersion 0f and every
     * flag false.
     */
    class Builder {

        private var serviceNfcId: Int = 0
        private var libVersion: String? = null
        private var serverBaseUrl: String? = null
        private var serverWebappUrl: String? = null
        private var serverUsername: String? = null
        private var serverPassword: String? = null
        private var packageName: String? = null
        private var paramVersion: Float = 0f
        private var synchronizeDataBase: Boolean = false
        private var isDebugMode: Boolean = false
        private var bluebirdContactLess: Boolean = false

        fun serviceNfcId(serviceNfcId: Int) = apply { this.serviceNfcId = serviceNfcId }
        /**
         * These setters take non-null strings, while the server URL and credential setters also
         * accept null.
         */
        fun libVersion(libVersion: String) = apply { this.libVersion = libVersion }
        fun serverWebappUrl(serverWebappUrl: String) = apply { this.serverWebappUrl = serverWebappUrl }
        fun serverBaseUrl(serverBaseUrl: String?) = apply { this.serverBaseUrl = serverBaseUrl }
        fun packageName(packageName: String) = apply { this.packageName = packageName }
        fun serverUsername(serverUsername: String?) = apply { this.serverUsername = serverUsername }
        fun serverPassword(serverPassword: String?) = apply { this.serverPassword = serverPassword }
        fun paramVersion(paramVersion: Float) = apply { this.paramVersion = paramVersion }
        fun synchronizeDataBase(synchronizeDataBase: Boolean) = apply { this.synchronizeDataBase = synchronizeDataBase }
        fun isDebugMode(isDebugMode: Boolean) = apply { this.isDebugMode = isDebugMode }
        fun bluebirdContactLess(bluebirdContactLess: Boolean) = apply { this.bluebirdContactLess= bluebirdContactLess }

        /**
         * Arguments are passed by position, so their order must match the primary constructor.
         */
        fun build() = NfcTicketingData(serviceNfcId, libVersion, serverBaseUrl,serverWebappUrl,serverUsername, serverPassword, packageName, paramVersion, synchronizeDataBase,isDebugMode, bluebirdContactLess)

        override fun toString(): String {
            return "NfcTicketingData.NfcTicketingDataBuilder(serviceNfcId=" + this.serviceNfcId + ", serverBaseUrl=" + this.serverBaseUrl + ", serverWebappUrl=" + this.serverWebappUrl + ", serverUsername=" + this.serverUsername + ", serverPassword=" + this.serverPassword + ", packageName=" + this.packageName + ", libVersion=" + this.libVersion + ", paramVersion=" + this.paramVersion + ", synchronizeDataBase=" + this.synchronizeDataBase + ")"
        }
    }
}
