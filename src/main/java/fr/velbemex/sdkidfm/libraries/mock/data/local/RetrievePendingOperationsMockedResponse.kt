package fr.velbemex.sdkidfm.libraries.mock.data.local

import android.content.Context
import com.cysafen.sdk.ugap.retrieve.pending.operations.entity.RetrievePendingOperationsResponse
import javax.inject.Inject
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

class RetrievePendingOperationsMockedResponse
@Inject
constructor(
    private val context: Context,
) {

    // Each entry holds one shared companion instance, so every call returns the same object and
    // any change to it shows up in later calls.
    enum class PendingOperationsType(val value: RetrievePendingOperationsResponse) {
        EmptyContractOperation(emptyContractOperation),
        SaleContractOperation(saleContractOperation),
        ReloadContractOperation(reloadContractOperation),
        InhibitionContractOperation(inhibitionContractOperation),
    }

    fun mockedResponse(pendingOperationsType: PendingOperationsType): RetrievePendingOperationsResponse =
        pendingOperationsType.value

    companion object {
        /**
         * Both fields are set to null, so this case is an operation with no id and no content
         * environment.
         */
        val emptyContractOperation = RetrievePendingOperationsResponse().apply {
            // Property names are checked only when the companion is created; a misspelled or
            // read-only name throws there.
            setPropertyValue(this, "operationId", null)
            setPropertyValue(this, "contentEnvironment", null)
        }

        val saleContractOperation = RetrievePendingOperationsResponse().apply {
            setPropertyValue(this, "operationId", "10123456789")
            setPropertyValue(
                this,
                "contentEnvironment",
                arrayListOf(
                    "ProcessSaleContractOperation"
                )
            )
        }

        val reloadContractOperation = RetrievePendingOperationsResponse().apply {
            setPropertyValue(this, "operationId", "5647382910")
            setPropertyValue(
                this,
                "contentEnvironment",
                arrayListOf(
                    "ProcessReloadContractOperation"
                )
            )
        }

        val inhibitionContractOperation = RetrievePendingOperationsResponse().apply {
            setPropertyValue(this, "operationId", "987654321")
            setPropertyValue(
                this,
                "contentEnvironment",
                arrayListOf(
                    "ProcessInhibitionContractOperation"
                )
            )
        }

        // Sets the named mutable property of the instance through reflection.
        @Suppress("UNCHECKED_CAST")
        private fun setPropertyValue(
            instance: RetrievePendingOperationsResponse,
            name: String,
            value: Any?
        ) {
            // An unknown name gives null here, and a read-only property is not a
            // KMutableProperty1, so both reach the else branch.
            val property =
                RetrievePendingOperationsResponse::class.memberProperties.firstOrNull { it.name == name }

            when (property) {
                is KMutableProperty1<*, *> -> {
                    val mutableProperty = property as KMutableProperty1<RetrievePendingOperationsResponse, Any?>
                    // setter.call checks the value type at runtime, so a mismatched value fails
                    // here.
                    mutableProperty.setter.call(instance, value)
                }

                else -> throw IllegalArgumentException("name $name not found")
            }
        }
    }
}
