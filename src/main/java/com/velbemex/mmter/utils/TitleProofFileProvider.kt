package com.velbemex.mmter.utils

import androidx.core.content.FileProvider

/**
 * A subclass gives this provider its own manifest entry, separate from other FileProvider
 * declarations.
 */
class TitleProofFileProvider : FileProvider()
