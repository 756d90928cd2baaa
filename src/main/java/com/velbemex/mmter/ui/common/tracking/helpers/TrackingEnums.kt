package com.velbemex.mmter.ui.common.tracking.helpers

/**
 * Shared by the pay-basket action, category and label enums.
 */
const val CLIC_VALIDATION_PANIER = "clic-validation-panier"
