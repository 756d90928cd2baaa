package com.quavinia.nfc.box.client.core.logger

/**
 * The Logger
 */
class Logger {
    companion object {
        /**
         * Null until init runs, so getInstance callers must handle null.
         */
        private var instance: ILogger? = null

        /**
         * Gets instance
         *
         * @return the ILogger instance
         */
        fun getInstance(): ILogger? {
            return instance
        }

        /**
         * Init
         *
         * @param logger : you can used your own Log...
         */
        fun init(logger: ILogger) {
            // Replaces any earlier logger.
            instance = logger
        }
    }
}
