package com.quavinia.nfc.box.melrodex.plugin.billingmanager

import com.quavinia.nfc.box.client.core.manager.billingmanager.IBillingManager
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.IMelrodex
import com.melrodex.nfcagent.ActiveServiceEntity
import com.melrodex.nfclib.Callback
import com.melrodex.nfclib.response.MelrodexError
import timber.log.Timber
import java.util.Date

/**
 * Declares active services to the Melrodex agent for one card serial number, using this manager's
 * service id and package name.
 */
class BillingManager(val serviceNfcId: Int, val packageName: String, val melrodex: IMelrodex) : IBillingManager {

    /**
     * Builds one entity per pair, in list order; an empty list gives an empty result and no agent
     * calls.
     */
    private fun buildActiveServiceEntities(csn: String, listCategories: ArrayList<Pair<Date, Int>>): List<ActiveServiceEntity> {
        val list = ArrayList<ActiveServiceEntity>()
        for(categoryPair in listCategories){
            list.add(buildActiveServiceEntity(csn, categoryPair))
        }
        return list
    }

    private fun buildActiveServiceEntity(csn: String, categoryPair: Pair<Date, Int>): ActiveServiceEntity{
        val entity = ActiveServiceEntity()
        entity.sn= csn
        // The category number is stored as its decimal text, e.g. 7 becomes "7".
        entity.category = categoryPair.second.toString()
        entity.startDate = categoryPair.first
        return entity
    }

    override fun declareActiveService(csn: String, listCategories: ArrayList<Pair<Date, Int>>) {
        val entities = buildActiveServiceEntities(csn, listCategories)
        for(entity in entities){
            // Each entity goes in its own call. A failure is only logged, so the caller never
            // learns which declarations were rejected.
            melrodex.declareActiveService(object: Callback<Any>(){
                override fun onFailure(pMelrodexError: MelrodexError) {
                    Timber.w("Failed to declare success")
                }

                override fun onSuccess(pObject: Any) {
                    Timber.d("Success declaring service")
                }
            }, serviceNfcId, packageName, entity)
        }
    }
}
