package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import kotlinx.android.synthetic.main.activity_design.*

// Activity being used to show common ui elements
class DesignActivity : AppCompatActivity() {

    companion object {
        fun intent(context: Context) = Intent(context, DesignActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_design)
        // valueMin 2 raises the default value 1 to 2, and valueMax 7 leaves it there.
        choose_var_quantity.valueMin = 2
        choose_var_quantity.valueMax = 7
        // These bound changes are not reported, so the toast appears only after a tap.
        choose_var_quantity.onQuantityChangedListener =
            object : ChooseVarQuantityView.OnVarQuantityChangeListener {
                override fun onQuantityChanged(value: Int) {
                    toast(value.toString())
                }
            }

        // The first entry serves as the prompt because populate selects index 0.
        val languages = listOf(
            "Choisissez votre langue",
            "English",
            "French"
        )
        dropdown_normal.values = languages
    }
}
