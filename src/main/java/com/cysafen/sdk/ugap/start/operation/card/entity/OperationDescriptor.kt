package com.cysafen.sdk.ugap.start.operation.card.entity

import core.OperationDescriptorItem

import com.google.gson.annotations.SerializedName

/**
 * The JSON key must stay "operationDescriptors" for Gson to fill this list.
 */
data class OperationDescriptor(

    @SerializedName("operationDescriptors") var operationDescriptors: List<OperationDescriptorItem>
)
