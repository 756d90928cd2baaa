package com.quavinia.fusion.api.model;

/**
 * This enum is separate from TransportationType, although both share names such as BUS and
 * TRAMWAY.
 */
public enum TransportType {
	BUS, METRO, BIKE, RAPID_TRANSIT, TRAMWAY,
	TRAIN,
	TER,
	INTERCITES,
	TGV,
	CAR, COACH,
}
