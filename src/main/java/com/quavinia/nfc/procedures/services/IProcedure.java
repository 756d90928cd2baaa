package com.quavinia.nfc.procedures.services;

/**
 * Common supertype of all procedures. Each sub-interface declares its own operations and input
 * types.
 */
public interface IProcedure
{
	// marker interface
}
