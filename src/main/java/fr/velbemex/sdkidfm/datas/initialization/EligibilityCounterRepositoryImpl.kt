package fr.velbemex.sdkidfm.datas.initialization

import fr.velbemex.sdkidfm.datas.initialization.local.EligibilityCounterDataSource
import fr.velbemex.sdkidfm.domains.initialization.EligibilityCounterRepository

import javax.inject.Inject

class EligibilityCounterRepositoryImpl @Inject constructor(
    private val dataSource: EligibilityCounterDataSource,
) : EligibilityCounterRepository {

    override fun getCount(): Int = dataSource.get()

    override fun increment() {
        // getCount returns 0 when nothing is stored, so the first increment stores 1.
        dataSource.put(getCount() + 1)
    }

    override fun resetCount() {
        dataSource.put(0)
    }
}
