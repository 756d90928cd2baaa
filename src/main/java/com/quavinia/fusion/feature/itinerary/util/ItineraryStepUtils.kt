package com.quavinia.fusion.feature.itinerary.util

import android.content.Context
import android.graphics.Color
import com.quavinia.android.common.utils.ColorsUtils
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.DoorToDoorCategory
import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.api.model.PolyLineStyleElement
import com.quavinia.fusion.feature.train.bo.ItineraryPrePostType
import kotlin.jvm.JvmStatic
import timber.log.Timber

object ItineraryStepUtils {

    @JvmStatic
    fun getColor(context: Context, itineraryStep: ItineraryStep?): Int {
        return getColor(context, itineraryStep, false)
    }

    @JvmStatic
    fun getColor(context: Context, itineraryStep: ItineraryStep?, served: Boolean): Int {
        // A null step falls back to the default served or unserved color. A step that is not
        // transportation is always warm grey, whatever served is.
        return itineraryStep?.let {
            if (ItineraryUtils.isTransportation(itineraryStep)) {
                getColor(context, it.style, served)
            } else {
                ColorsUtils.getColor(context, R.color.ds_warm_grey)
            }
        } ?: getDefaultColor(context, served)
    }

    @JvmStatic
    fun getColor(context: Context, polyLineStyleElements: List<PolyLineStyleElement>?): Int {
        return getColor(context, polyLineStyleElements, false)
    }

    @JvmStatic
    fun getColor(context: Context, polyLineStyleElements: List<PolyLineStyleElement>?, served: Boolean): Int {
        // A null list, a list with no "fill" entry, or an unparsable fill value all give the
        // default color.
        return polyLineStyleElements?.let {
            return parseFillColor(it) ?: getDefaultColor(context, served)
        } ?: getDefaultColor(context, served)
    }

    @JvmStatic
    fun getDefaultColor(context: Context, served: Boolean): Int {
        return ColorsUtils.getColor(context, getServedColorRes(served))
    }

    private fun getServedColorRes(served: Boolean): Int {
        return if (served) R.color.ds_blue else R.color.ds_warm_grey
    }

    private fun parseFillColor(styles: List<PolyLineStyleElement>?): Int? {
        // Only the first "fill" entry is used. Its value gets a "#" prefix when missing. Any parse
        // exception is logged and turned into null.
        return styles?.find { it.styleKey == "fill" }?.let { style ->
            try {
                Color.parseColor(style.value?.let { addHashTagPrefixIfMissing(it) })
            } catch (e: Exception) {
                Timber.e(e, "Impossible to create color")
                null
            }
        }
    }

    @JvmStatic
    fun isDoorToDoorCategoryMain(previousItineraryStep: ItineraryStep?, itineraryStep: ItineraryStep?): Boolean {
        return isDoorToDoorCategory(previousItineraryStep, itineraryStep, DoorToDoorCategory.MAIN)
    }

    @JvmStatic
    fun isDoorToDoorCategoryPre(previousItineraryStep: ItineraryStep?, itineraryStep: ItineraryStep?): Boolean {
        return isDoorToDoorCategory(previousItineraryStep, itineraryStep, DoorToDoorCategory.PRE)
    }

    @JvmStatic
    fun isDoorToDoorCategoryPost(previousItineraryStep: ItineraryStep?, itineraryStep: ItineraryStep?): Boolean {
        return isDoorToDoorCategory(previousItineraryStep, itineraryStep, DoorToDoorCategory.POST)
    }

    @JvmStatic
    fun isDoorToDoorCategory(previousItineraryStep: ItineraryStep?, itineraryStep: ItineraryStep?, category: DoorToDoorCategory): Boolean {
        // The category matches if either the current or the previous step has it.
        return (itineraryStep != null && itineraryStep.doorToDoorCategory == category)
                || (previousItineraryStep != null && previousItineraryStep.doorToDoorCategory == category)
    }

    @JvmStatic
    fun isItineraryStepDeparture(previousItineraryStep: ItineraryStep?, itineraryStep: ItineraryStep?, itineraryPrePost: ItineraryPrePostType?): Boolean {
        val isPre = isDoorToDoorCategoryPre(previousItineraryStep, itineraryStep)
        val isMain = isDoorToDoorCategoryMain(previousItineraryStep, itineraryStep)

        // A departure has no previous step. It is either a pre step, or a main step when the
        // itinerary has no pre leg (NO_PRE_POST or POST).
        return previousItineraryStep == null && (isPre || (isMain && (itineraryPrePost == ItineraryPrePostType.NO_PRE_POST || itineraryPrePost == ItineraryPrePostType.POST)))
    }

    @JvmStatic
    fun isItineraryStepTerminus(previousItineraryStep: ItineraryStep?, itineraryStep: ItineraryStep?, itineraryPrePost: ItineraryPrePostType?): Boolean {
        val isPost = isDoorToDoorCategoryPost(previousItineraryStep, itineraryStep)
        val isMain = isDoorToDoorCategoryMain(previousItineraryStep, itineraryStep)

        // A terminus has no current step, so it comes after the last one. It is either a post
        // step, or a main step when there is no post leg.
        return itineraryStep == null && (isPost || (isMain && (itineraryPrePost == ItineraryPrePostType.NO_PRE_POST || itineraryPrePost == ItineraryPrePostType.PRE)))
    }

    /**
     * For example, "0088CE" becomes "#0088CE", while "#0088CE" stays unchanged.
     */
    fun addHashTagPrefixIfMissing(text: String): String {
        return if (text.startsWith("#")) text else "#$text"
    }
}
