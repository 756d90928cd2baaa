package com.quavinia.fusion.common.tracking

/**
 * Custom dimensions
 */
class Dimensions : HashMap<DimensionKey, String>()
