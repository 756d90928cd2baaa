package com.quavinia.fusion.feature.train.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.quavinia.fusion.R

class CompositionViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    private fun formatTrainNumber(number: String) : String {
        // Only this exact label is swapped for localized text. Every other number is shown
        // unchanged.
        return if (number == "Vide voyageur") {
            "${view.context.getString(R.string.Common_Word_Train)} ${view.context.getString(R.string.train_composition_without_travelers)}"
        } else number;
    }

    private fun computeNumberSpacing(trainWidth: Int, numbers: List<String>): Int {
        // Integer math, and numbers must be non-empty. With width 20 and 4 numbers: 20 - 40/4 =
        // 10.
        return trainWidth - (2 * trainWidth / numbers.size)
    }

    private fun computeCoachWidth(trainViewItem: TrainViewItem.TrainImage): Int {
        val drawable = ContextCompat.getDrawable(view.context, trainViewItem.resId)
        if (drawable != null && trainViewItem.numbers != null) {
            val trainWidth: Int = drawable.intrinsicWidth
            // Intrinsic width 240 with 2 numbers gives 240 / ((2 + 4) * 2) = 20. It is 0 when the
            // drawable or the numbers are missing.
            return (trainWidth / ((trainViewItem.numbers.size + 4) * 2))
        }
        return 0
    }

    fun bind(item: TrainViewItem) {
        val trainImage = view.findViewById<ImageView>(R.id.composition_train_image)
        val numberLayout = view.findViewById<LinearLayout>(R.id.composition_train_num)
        numberLayout.removeAllViews()
        // This stays 0 for any item that is not a Margin, so a recycled holder loses an earlier
        // Margin offset.
        var startMargin = 0
        if (item is TrainViewItem.TrainImage) {
            trainImage.setImageResource(item.resId)
            if (item.numbers != null) {
                val coachWidth = computeCoachWidth(item)

                // The same coach width pads both ends of the number row.
                numberLayout.setPadding(coachWidth, 0, coachWidth, 0)

                val layoutParamsTrainNumber = LinearLayout.LayoutParams(
                    computeNumberSpacing(coachWidth, item.numbers), // width in pixels
                    ViewGroup.LayoutParams.WRAP_CONTENT // height
                )

                item.numbers.forEach {
                    val very = TextView(view.context)
                    very.layoutParams = layoutParamsTrainNumber
                    very.text = formatTrainNumber(it)
                    very.gravity = Gravity.CENTER_HORIZONTAL
                    very.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    numberLayout.addView(very)
                }
            }
        } else if (item is TrainViewItem.Margin) {
            val spaceXlarge = trainImage.context.resources.getDimension(R.dimen.spacing_xlarge)
            startMargin = spaceXlarge.toInt()
        }

        // Copies the current params so that only the start margin changes.
        val layoutParams = ConstraintLayout.LayoutParams(trainImage.layoutParams)
        layoutParams.setMarginStart(startMargin)
        trainImage.layoutParams = layoutParams
    }

    companion object {
        fun from(parent: ViewGroup): CompositionViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.composition_train_image_item, parent, false)
            return CompositionViewHolder(view)
        }
    }
}
