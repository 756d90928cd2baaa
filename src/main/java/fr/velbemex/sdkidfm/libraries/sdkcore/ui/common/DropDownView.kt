package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import fr.velbemex.sdkidfm.libraries.sdkcore.R

class DropDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    var values: List<String> = arrayListOf()
        set(list) {
            field = list
            populate(list)
        }

    /**
     * ArrayAdapter keeps the list it is given. clear and addAll therefore mutate this initial
     * list, not the list assigned to values.
     */
    private val adapter = ArrayAdapter(context, R.layout.view_dropdown, R.id.dropdown_text, values)

    init {
        adapter.setDropDownViewResource(R.layout.dropdown_item)
        setAdapter(adapter)
    }

    private fun populate(list: List<String>) {
        adapter.clear()
        adapter.addAll(list)
        // Every reassignment resets the selection to the first entry.
        setSelection(0)
        Log.d("DDV", "$list ${list.size} ${adapter.count} $selectedItem")
    }
}
