package fr.velbemex.sdkidfm.domains.initialization

import java.io.IOException

/**
 * getCount and increment declare IOException for Java callers; resetCount declares none.
 */
interface EligibilityCounterRepository {
  @Throws(IOException::class)
  fun getCount(): Int

  @Throws(IOException::class)
  fun increment()

  fun resetCount()
}
