package com.quavinia.nfc.box.client.core.utils

/**
 * Class handling detail messages construction.
 */
class MessageBuilder {

    companion object {

        /**
         * For example ("A", "b", "c") gives "A.b() -> c".
         */
        fun buildDetailMessage(className: String, methodName: String, messageContent: String): String {
            return String.format("%s.%s() -> %s",
                    className,
                    methodName,
                    messageContent)

        }
    }
}
