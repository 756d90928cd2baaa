package com.quavinia.fusion.api.model;

/**
 * These are serialized by name inside GLZoneInfo.zones, so renaming a constant breaks parcels
 * already written.
 */
public enum GLZoneInfoZone {
	NORD,
	EST,
	SUD_EST,
	OUEST_SUD_OUEST,
	ALL
}
