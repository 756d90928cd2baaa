package fr.velbemex.sdkidfm.features.discovery.presentation.passcontent

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fr.velbemex.sdkidfm.domains.contracts.model.Contract

/**
 * Forwards a click to the adapter's listener with the contract captured when the row was bound.
 */
class ContractDetailClickListener(
    private val contract: Contract,
    private val adapter: PassContentAdapter,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) = adapter.onClickListener.onDetailClick(contract)
}
