package com.quavinia.fusion.common.extension

import com.google.android.material.tabs.TabLayout

fun TabLayout.getTabForTag(tag: String?): TabLayout.Tab? {
    with(tabCount) {
        if (this > 0) {
            for (i in 0 until this) {
                val tab = getTabAt(i)
                // Non-String tags cast to null, so a null tag matches the first such tab.
                if (tab?.tag as? String == tag) {
                    return tab
                }
            }
        }
        return null
    }
}
