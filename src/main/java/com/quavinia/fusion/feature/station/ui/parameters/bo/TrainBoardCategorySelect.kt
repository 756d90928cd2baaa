package com.quavinia.fusion.feature.station.ui.parameters.bo

import android.os.Parcel
import android.os.Parcelable
import com.quavinia.fusion.feature.station.bo.TrainBoardCategory

/**
 * Pairs a train board category with whether it is selected, so the pair can be passed in a Parcel.
 */
class TrainBoardCategorySelect(
    mTrainBoardCategory: TrainBoardCategory, val select: Boolean
) : Parcelable {
    val trainBoardCategory: TrainBoardCategory = mTrainBoardCategory

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The category is written as its enum ordinal, so writer and reader must share the same
        // TrainBoardCategory order.
        dest.writeInt(trainBoardCategory.ordinal)
        dest.writeByte((if (select) 1 else 0).toByte())
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: ordinal first, then the flag
     * byte.
     */
    protected constructor(`in`: Parcel) : this(
        TrainBoardCategory.values()[`in`.readInt()],
        `in`.readByte().toInt() != 0
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainBoardCategorySelect> =
            object : Parcelable.Creator<TrainBoardCategorySelect> {
                override fun createFromParcel(`in`: Parcel): TrainBoardCategorySelect {
                    return TrainBoardCategorySelect(`in`)
                }

                override fun newArray(size: Int): Array<TrainBoardCategorySelect?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
