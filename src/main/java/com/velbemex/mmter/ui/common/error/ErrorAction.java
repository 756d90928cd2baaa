package com.velbemex.mmter.ui.common.error;

/**
 * Passed alongside an Error to ErrorView. NoopAction is the implementation that does nothing.
 */
public interface ErrorAction {
    void performAction();
}
