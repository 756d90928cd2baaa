package com.quavinia.fusion.feature.pollution.bo;

/**
 * Risk band for one activity. Views fall back to green resources for unmatched cases.
 */
public enum PollutionRisk
{
	GREEN,
	ORANGE,
	RED
}
