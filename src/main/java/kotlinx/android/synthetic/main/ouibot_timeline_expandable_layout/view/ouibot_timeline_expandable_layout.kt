// Synthetic view properties of layout ouibot_timeline_expandable_layout, in place of the discontinued Kotlin Android Extensions
// compiler plugin: each finds its view under the view it is read on. Kept with the part (not in stubs/)
// because some of its views are the part's own classes.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.ouibot_timeline_expandable_layout.view

import android.view.View
import sncf.oui.bot.R

val View.expandableText: sncf.oui.bot.ui.view.ExpandableTextView
    get() = findViewById(R.id.expandableText)

val View.actionText: android.widget.TextView
    get() = findViewById(R.id.actionText)
