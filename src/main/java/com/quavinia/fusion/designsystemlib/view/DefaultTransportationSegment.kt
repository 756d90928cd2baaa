package com.quavinia.fusion.designsystemlib.view

import com.quavinia.fusion.designsystemlib.R
import com.quavinia.fusion.designsystemlib.utils.IconData

/**
 * The implementation of a default [TransportationSegment].
 */
internal class DefaultTransportationSegment : TransportationSegment {
  /**
   * The `when` is exhaustive, so a new Format value needs a branch here.
   */
  override fun getViewItems(format: Format): List<ViewItem> {
    return when (format) {
      Format.SHORT -> {
        // Icons only: the mode icon, which carries the description, then the line icon, which has
        // none.
        listOf(
          ViewItem.Icon(
            iconData = IconData.DrawableResId(R.drawable.ds_placeholder_transporter_stif_rer),
            contentDescription = "RER",
          ),
          ViewItem.Icon(
            iconData = IconData.DrawableResId(R.drawable.ds_placeholder_transporter_stif_rer_line_a),
          )
        )
      }

      Format.INTERMEDIATE -> {
        // The same icons followed by a text.
        listOf(
          ViewItem.Icon(
            iconData = IconData.DrawableResId(R.drawable.ds_placeholder_transporter_stif_rer),
            contentDescription = "RER",
          ),
          ViewItem.Icon(
            iconData = IconData.DrawableResId(R.drawable.ds_placeholder_transporter_stif_rer_line_a),
          ),
          ViewItem.Text("NELY \u2014 Train long")
        )
      }

      Format.LONG -> {
        // A single text that spells out the mode and line instead of using icons.
        listOf(ViewItem.Text("RER A \u2014 NELY \u2014 Train long"))
      }
    }
  }
}
