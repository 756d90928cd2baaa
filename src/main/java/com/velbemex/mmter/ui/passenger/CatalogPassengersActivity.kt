package com.velbemex.mmter.ui.passenger

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.velbemex.mmter.R
import com.velbemex.mmter.domain.v2.Travelers
import com.velbemex.mmter.domain.v2.itineraries.models.CatalogTravelWishes
import com.velbemex.mmter.ui.common.BaseFragment
import com.velbemex.mmter.ui.common.MonoFragmentActivity
import com.velbemex.mmter.ui.common.widget.YesNoDialogFragment
import java.io.Serializable

class CatalogPassengersActivity : MonoFragmentActivity(),
                                  CatalogPassengersFragment.Listener,
                                  YesNoDialogFragment.YesNoDialogListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built only on first creation; a recreated activity creates no new fragment here.
        if (savedInstanceState == null) {
            val input = Input.from(intent)
            val inputCF = CatalogPassengersFragment.Input(input.wishes)
            fragment = CatalogPassengersFragment.newInstance(inputCF)
        }
    }

    override fun onBackPressed() {
        // Cast assumes the hosted fragment is the one set in onCreate; any other type throws.
        val fragment = fragment as CatalogPassengersFragment
        // While editing, leaving needs confirmation; otherwise the caller gets RESULT_CANCELED.
        if (fragment.isEditing) {
            val input = YesNoDialogFragment.Input.builder()
                    .message(getString(R.string.cancel_select_passengers_android))
                    .yesLabelResId(R.string.error_cancel_order_yes)
                    .noLabelResId(R.string.error_cancel_order_no)
                    .requestCode(YesNoDialogFragment.RequestCode.QUIT_SELECT_PASSENGERS)
                    .build()
            val dialogFragment = YesNoDialogFragment.newInstance(input)
            dialogFragment.show(supportFragmentManager)
        } else {
            setResult(Activity.RESULT_CANCELED)
            super.onBackPressed()
        }
    }

    override fun doPositiveClick(requestCode: YesNoDialogFragment.RequestCode?, data: Serializable?) {
        if (requestCode == YesNoDialogFragment.RequestCode.QUIT_SELECT_PASSENGERS) {
            // Calls super to skip the editing check above, so confirming does not reopen the
            // dialog. No result is set, so the caller gets whatever was set before, by default
            // cancelled.
            super.onBackPressed()
        }
    }

    override fun doNegativeClick(requestCode: YesNoDialogFragment.RequestCode?, data: Serializable?) {
        // Nothing to do
    }

    override fun onValidateClick(selectedTravelers: Travelers) {
        // Re-reads the caller's wishes so every field comes back unchanged except the travelers
        // list.
        val input = Input.from(intent)
        val output = Output(
                voyage = input.wishes.copy(travelers = selectedTravelers.travelers.toMutableList())
        )
        setResult(Activity.RESULT_OK, Output.intent(output))
        // Calls super to skip the editing check and finish with the RESULT_OK just set.
        super.onBackPressed()
    }

    data class Input(val wishes: CatalogTravelWishes) : Serializable {
        companion object {
            fun from(intent: Intent): Input {
                // Extra is keyed by class name; throws if the extra is missing.
                return intent.getSerializableExtra(Input::class.java.name) as Input
            }
        }
    }

    data class Output(val voyage: CatalogTravelWishes) : Serializable {
        companion object {
            fun intent(output: Output): Intent {
                val returnIntent = Intent()
                returnIntent.putExtra(Output::class.java.name, output)
                return returnIntent
            }

            fun from(intent: Intent): Output {
                // Throws if the result intent has no Output extra.
                return intent.getSerializableExtra(Output::class.java.name) as Output
            }
        }
    }

    companion object {
        private fun intent(context: Context, input: Input): Intent {
            val intent = Intent(context, CatalogPassengersActivity::class.java)
            // Clears any activities above an existing instance in the task.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra(Input::class.java.name, input)
            return intent
        }

        @JvmStatic
        fun startForResult(fragment: BaseFragment, input: Input, requestCode: Int) {
            // The fragment must be attached to an activity, otherwise this throws.
            fragment.startActivityForResult(intent(fragment.activity!!, input), requestCode)
        }
    }
}
