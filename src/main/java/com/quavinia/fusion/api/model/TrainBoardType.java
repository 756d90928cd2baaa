package com.quavinia.fusion.api.model;

/**
 * Parcelled through Java serialization, which stores the constant name. The reading side needs the
 * same names.
 */
public enum TrainBoardType {
	GL,
	TR,
	MM
}
