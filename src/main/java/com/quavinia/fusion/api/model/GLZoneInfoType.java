package com.quavinia.fusion.api.model;

/**
 * GLZoneInfo serializes these by name, so renaming a constant breaks parcels already written.
 */
public enum GLZoneInfoType {
	REPORT,
	MICRO_CONTENT,
	GLOSSARY,
	TRAFFIC,
	FORECAST,
	WORK,
	UNKNOWN
}
