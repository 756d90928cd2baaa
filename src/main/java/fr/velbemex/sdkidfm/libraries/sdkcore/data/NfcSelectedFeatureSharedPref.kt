package fr.velbemex.sdkidfm.libraries.sdkcore.data

import android.content.Context
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.getInSharedPreference
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.moshi
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.putInSharedPreference
import javax.inject.Inject

class NfcSelectedFeatureSharedPref @Inject constructor(private val context: Context) :
    NfcSelectedFeatureStoredDataSource {

    /**
     * Both names are read from string resources on every access. Changing those resources leaves
     * previously stored values unreachable.
     */
    private val currentKey: String
        get() = context.getString(R.string.sdk_idfm_shared_pref_nfc_selected_feature_current_key)
    private val featureNameKey: String
        get() = context.getString(R.string.sdk_idfm_shared_pref_nfc_selected_feature_name)


    /**
     * A missing value or JSON that parses to null both yield None. Malformed JSON makes Moshi
     * throw instead.
     */
    override fun getSelectedFeature(): NfcSelectedFeature {
        val contractJsonFromSharedPref =
            context.getInSharedPreference(featureNameKey, currentKey)
        return if (contractJsonFromSharedPref != null) {
            moshi.adapter(NfcSelectedFeature::class.java)
                .fromJson(contractJsonFromSharedPref)
                ?: NfcSelectedFeature.None
        } else {
            NfcSelectedFeature.None
        }
    }

    /**
     * Written as indented JSON with the same adapter the getter uses, so a saved value reads back
     * as an equal object.
     */
    override fun setSelectedFeature(nfcSelectedFeature: NfcSelectedFeature) {
        val currentContractJson =
            moshi
                .adapter(NfcSelectedFeature::class.java)
                .indent("  ")
                .toJson(nfcSelectedFeature)
        context.putInSharedPreference(featureNameKey, currentKey, currentContractJson)
    }
}
