package com.velbemex.mmter;

/**
 * Marker class for the library's root package.
 */
public class RootPackage {
}
