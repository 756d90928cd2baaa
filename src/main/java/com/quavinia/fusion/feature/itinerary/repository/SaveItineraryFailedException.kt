package com.quavinia.fusion.feature.itinerary.repository

/**
 * Carries no message or cause, so only its type signals the failure.
 */
class SaveItineraryFailedException : Exception()
