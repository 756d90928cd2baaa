package com.quavinia.fusion.feature.train.exception

/**
 * Carries only a message; no underlying cause is kept.
 */
class GraphMalFormedException(message: String) : Exception(message)
