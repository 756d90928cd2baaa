package com.quavinia.fusion.api.model;

/**
 * TransportationInfo parcels this enum by name through writeSerializable, so reading needs a
 * constant with the same name.
 */
public enum TransportationType {
	TRAIN,
	TRANSILIEN, RER, METRO, TRAM, BUS,
	TROLLEYBUS,
	COACH,
	BICYCLE, VEHICLE, SCOOTER,
	LIGHT_SCOOTER,
	TRAMWAY,
	OTHER_TRAIN,
}
