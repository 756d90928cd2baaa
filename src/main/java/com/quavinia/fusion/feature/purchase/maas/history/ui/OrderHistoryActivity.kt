package com.quavinia.fusion.feature.purchase.maas.history.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.hide
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.common.ui.component.EmptyStateView
import com.quavinia.fusion.common.util.Intents
import com.quavinia.fusion.feature.maas.purchase.ui.MaasFinalizationActivity
import com.quavinia.fusion.feature.travels.inprogress.VtcInProgressActivity

class OrderHistoryActivity : AbstractBaseActivity() {

    private lateinit var orderHistoryRecyclerview: RecyclerView
    override val screenName get() = ScreenName.Maas_History_List

    private val viewModel by lazy { ViewModelFactory.obtainViewModel(OrderHistoryViewModel::class.java, this) }

    companion object {
        fun navigate(context: Context?): Intent = Intent(context, OrderHistoryActivity::class.java)

        /**
         * Receives the activity explicitly because it lives in the companion. It is only reached
         * from the viewState observer, which is registered after the RecyclerView and its adapter
         * are set up.
         */
        private fun renderState(activity: OrderHistoryActivity, viewState: OrderHistoryViewModel.ViewState) {
            activity.findViewById<ProgressBar>(R.id.order_history_progress).visibility = if (viewState.isLoading) View.VISIBLE else View.GONE

            activity.findViewById<TextView>(R.id.order_history_error).apply {
                viewState.errorMessage?.let {
                    setText(it)
                    visibility = View.VISIBLE
                } ?: hide()
            }
            // The list is hidden whenever there are no orders, including while loading.
            activity.orderHistoryRecyclerview.visibility = if (viewState.orders.isEmpty()) View.GONE else View.VISIBLE
            (activity.orderHistoryRecyclerview.adapter as OrderHistoryAdapter).setData(viewState.orders, {
                activity.viewModel.onOrderSelected(it)
            })

            // The empty view appears only when there are no orders and loading has ended, so it
            // never shows beside the spinner.
            activity.findViewById<EmptyStateView>(R.id.order_history_empty_view).visibility = if (viewState.orders.isEmpty() && !viewState.isLoading) View.VISIBLE else View.GONE
        }


        private fun handleViewAction(activity: OrderHistoryActivity, viewAction: OrderHistoryViewModel.ViewAction) {
            when (viewAction) {
                is OrderHistoryViewModel.ViewAction.ShowOrderDetail -> activity.startActivityForResult(OrderHistoryDetailActivity.navigate(activity, viewAction.maasOrderResponse), 0)
                is OrderHistoryViewModel.ViewAction.ShowVtcInProgress -> activity.startActivity(VtcInProgressActivity.navigate(activity, viewAction.maasOrderResponse))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result code triggers the reload, including a cancelled detail screen.
        if (requestCode == 0) { // refresh
            viewModel.onLoadView()
        }
    }

    override fun onBackPressed() {
        val callingActivities = callingActivity

        // callingActivity is set only when this screen was started for a result. When it is null,
        // the nullable equals yields false. Coming from finalization opens home instead of going
        // back into the purchase flow.
        if (callingActivities?.className.equals(MaasFinalizationActivity::class.java.name)) {
            startActivity(Intents.home(this))
        }

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_order_history)

        setSupportActionBar(findViewById(R.id.order_history_toolbar))

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)

            setDisplayShowTitleEnabled(true)

            setTitle(R.string.menu_item_command_history)
        }

        orderHistoryRecyclerview = findViewById<RecyclerView>(R.id.order_history_recyclerview).apply {
            layoutManager = LinearLayoutManager(this@OrderHistoryActivity, LinearLayoutManager.VERTICAL, false)

            adapter = OrderHistoryAdapter()

        }

        // Must follow the RecyclerView setup, since renderState reads the lateinit field and the
        // adapter.
        observeViewModel()

        viewModel.onLoadView()
    }

    private fun observeViewModel() {
        viewModel.viewState.observe(this, {
            renderState(this, it)
        })

        viewModel.viewAction.observe(this, {
            handleViewAction(this, it)
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow follows the same route as the back button.
                onBackPressed()

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
