package com.velbemex.mmter.ui.refund.travelerselection

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.velbemex.mmter.R
import com.velbemex.mmter.data.remote.model.MaterializedTravelEntity
import com.velbemex.mmter.data.remote.model.RefundQuotationResponse
import com.velbemex.mmter.data.remote.model.TravelData
import com.velbemex.mmter.ui.common.MonoFragmentActivity
import com.velbemex.mmter.ui.refund.quotation.RefundQuotationFragment
import java.io.Serializable

class RefundTravelerSelectionActivity : MonoFragmentActivity() {

    /**
     * A null refundQuotationResponse opens traveler selection. A non-null one opens the quotation
     * screen, and then isJustificationMode is not read.
     */
    data class Input(
        val travelData: TravelData,
        val travel: MaterializedTravelEntity,
        val refundQuotationResponse: RefundQuotationResponse?,
        val isJustificationMode: Boolean = false
    ) : Serializable {
        companion object {
            fun from(intent: Intent) =
                intent.getSerializableExtra(key()) as Input

            /**
             * intent() and from() share this key, so both must keep using it.
             */
            fun key(): String = Input::class.java.name
        }
    }

    companion object {
        /**
         * Kept private so callers use the three entry points below, each of which fixes a valid
         * mode combination.
         */
        private fun start(
            context: Context,
            travelData: TravelData,
            materializedTravelEntity: MaterializedTravelEntity,
            refundQuotationResponse: RefundQuotationResponse? = null,
            isJustificationMode: Boolean
        ) {
            context.startActivity(
                intent(
                    context,
                    travelData,
                    materializedTravelEntity,
                    refundQuotationResponse,
                    isJustificationMode
                )
            )
        }

        /**
         * Has a quotation, so it opens the quotation screen with the cancellation title.
         */
        fun startForRefund(
            context: Context,
            travelData: TravelData,
            materializedTravelEntity: MaterializedTravelEntity,
            refundQuotationResponse: RefundQuotationResponse
        ) {
            RefundTravelerSelectionActivity.start(
                context,
                travelData,
                materializedTravelEntity,
                refundQuotationResponse,
                false
            )
        }

        /**
         * No quotation and not justification mode, so it opens traveler selection with the
         * selection title.
         */
        fun startForRefundQuotation(
            context: Context,
            travelData: TravelData,
            travel: MaterializedTravelEntity
        ) {
            RefundTravelerSelectionActivity.start(
                context,
                travelData,
                travel,
                isJustificationMode = false
            )
        }

        /**
         * No quotation and justification mode, so it opens traveler selection with the proof
         * title.
         */
        fun startForProof(
            context: Context,
            travelData: TravelData,
            travel: MaterializedTravelEntity
        ) {
            RefundTravelerSelectionActivity.start(
                context,
                travelData,
                travel,
                null,
                true
            )
        }

        fun intent(
            context: Context,
            travelData: TravelData,
            materializedTravelEntity: MaterializedTravelEntity,
            refundQuotationResponse: RefundQuotationResponse?,
            isJustificationMode: Boolean
        ): Intent {
            return Intent(context, RefundTravelerSelectionActivity::class.java).apply {
                putExtra(
                    Input.key(),
                    Input(
                        travelData,
                        materializedTravelEntity,
                        refundQuotationResponse,
                        isJustificationMode
                    )
                )
            }
        }
    }

    private fun updateToolBar() {
        findViewById<View>(R.id.toolbar_shadow).visibility = View.GONE
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
        toolbar.setTitleTextColor(ContextCompat.getColor(this, android.R.color.black))
        toolbar.navigationIcon?.setColorFilter(
            ContextCompat.getColor(this, android.R.color.black),
            PorterDuff.Mode.SRC_ATOP
        )
        // The light status bar flag exists only from API 23. Older versions cannot use dark status
        // icons, so the bar gets ds_black_20 instead of white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This assignment replaces any system UI flags set earlier on the decor view.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Color.WHITE
        } else {
            window.statusBarColor =
                ContextCompat.getColor(this, R.color.ds_black_20)
        }
    }

    /**
     * Back first pops pages pushed onto the fragment back stack. Only when the stack is empty does
     * it leave the activity.
     */
    override fun onBackPressed() {
        supportFragmentManager.run {
            if (backStackEntryCount > 0) {
                popBackStack()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation. After recreation the restored fragment stays without being
        // added a second time, and this toolbar styling and title are not reapplied.
        if (savedInstanceState == null) {
            updateToolBar()
            val input = Input.from(intent)
            if (input.refundQuotationResponse == null) {
                title = if (input.isJustificationMode) {
                    getString(R.string.selection_traveller_justificatif_title)
                } else {
                    getString(R.string.screen_selection_title)
                }
                setFragment(
                    RefundTravelerSelectionFragment.newInstance(
                        RefundTravelerSelectionFragment.Input(
                            input.travelData,
                            input.travel,
                            input.isJustificationMode
                        )
                    )
                )
            } else {
                title = getString(R.string.screen_cancellation_title)
                setFragment(
                    RefundQuotationFragment.newInstance(
                        RefundQuotationFragment.Input(
                            input.travelData,
                            input.travel,
                            input.refundQuotationResponse
                        )
                    )
                )
            }
        }
    }
}
