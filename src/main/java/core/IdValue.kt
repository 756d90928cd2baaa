package core

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An identifier (hexadecimal) of the card data with its label, as the AOM data lists them.
 */
open class IdValue(
    @SerializedName("id") var id: String?,
    @SerializedName("value") var value: String?
) : Serializable {
    override fun toString(): String = "IdValue(id='$id', value='$value')"
}

/** A contract status label of the AOM data. */
class ContractStatus2(id: String?, value: String?) : IdValue(id, value) {
    constructor() : this("", "")
}

/** A customer profile label of the AOM data. */
class CustomerProfile(id: String?, value: String?) : IdValue(id, value) {
    constructor() : this("", "")
}
