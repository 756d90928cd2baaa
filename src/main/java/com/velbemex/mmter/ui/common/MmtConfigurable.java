package com.velbemex.mmter.ui.common;

public interface MmtConfigurable {
	/**
	 * Takes no arguments and returns nothing, so any setup goes through the implementer's own
	 * state.
	 */
	void initMmt();
}
