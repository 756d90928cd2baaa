package com.quavinia.fusion.api.model;

/**
 * Geoloc writes this through writeSerializable, which records the constant's name.
 */
public enum GeolocType {
	SG,
	VA,
	VD
}
