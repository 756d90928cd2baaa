package com.quavinia.fusion.feature.purchase.maas.ui.networks.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.hide
import com.quavinia.fusion.common.extension.show
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.CourseTypeValue
import com.quavinia.fusion.common.tracking.DimensionKey
import com.quavinia.fusion.common.tracking.Dimensions
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.common.ui.dialog.PopupDialog
import com.quavinia.fusion.feature.purchase.maas.domain.MaaSNetworkInfo
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.ui.networks.adapter.MaaSNetworksAdapter
import com.quavinia.fusion.feature.purchase.maas.ui.networks.offers.MaaSOffersNetworkActivity

class MaaSNetworksListActivity : AbstractBaseActivity(), MaaSNetworksAdapter.Callback {

    companion object {
        @JvmStatic
        fun newInstance(context: Context): Intent {
            return Intent(
                    context,
                    MaaSNetworksListActivity::class.java
            )
        }
    }

    private lateinit var viewModel: MaaSNetworksListViewModel

    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var progressBar: ContentLoadingProgressBar

    private val adapter = MaaSNetworksAdapter()

    //region AbstractBaseActivity

    override val screenName: ScreenName by lazy {
        ScreenName.Maas_Torrolix_SelectionVille
    }

    /**
     * Built once on first access. The put adds the course type to the map returned by the helper.
     */
    override val additionalDimensions: Dimensions by lazy {
        MaasAnalyticsTrackerHelper
                .getDefaultUserDimension(this)
                .apply {
                    put(DimensionKey.MaaSCourseType, CourseTypeValue.Torrolix.value)
                }
    }

    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Obtained before bindViews, because the refresh listener set up there calls
        // viewModel.onLoadView.
        viewModel = retrieveViewModel()

        setContentView(R.layout.activity_maas_networks_list)

        setSupportActionBar(findViewById(R.id.toolbar))

        bindViews()

        // Bound to this activity's lifecycle, so states arrive only while it is started, and a
        // recreated activity gets the latest state again.
        viewModel
                .viewState
                .observe(this, { viewState -> renderViewState(viewState) })

        // Runs on every onCreate, so a recreated activity requests the networks again instead of
        // relying only on the redelivered state.
        viewModel.onLoadView()
    }

    private fun bindViews() {

        recyclerView = findViewById(R.id.recycler_view)
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout)
        progressBar = findViewById(R.id.progress_bar)

        adapter.callback = this
        recyclerView.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
        )
        recyclerView.adapter = adapter
        // A pull refresh reruns the same load. The resulting Loading state also shows the progress
        // bar while the swipe spinner is still turning.
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.onLoadView()
        }
    }

    private fun renderViewState(viewState: MaaSNetworksListViewModel.ViewState) {
        // Exhaustive over the sealed ViewState, so a new subclass will not compile until it is
        // handled here.
        return when (viewState) {
            is MaaSNetworksListViewModel.ViewState.Loading -> showLoading()
            is MaaSNetworksListViewModel.ViewState.NetworksList -> showNetworks(viewState.networks)
            is MaaSNetworksListViewModel.ViewState.Error -> showError(viewState.maasServiceError)
        }
    }

    private fun showError(error: MaasServiceReturnCode?) {

        val dialog = PopupDialog(
                context = this,
                title = getString(R.string.errors_generic),
                imageRes = R.drawable.ic_circle_error,
                tag = PopupDialog.Tag.ERROR_GENERIC
        )
        // Closing the error popup finishes this screen, so a failed load never leaves an empty
        // list open.
        dialog.callback = {
            finish()
        }
        dialog.show()

        // Both indicators are reset here, the progress bar and the swipe spinner, because either
        // one may be running when the error arrives.
        progressBar.hide()
        swipeRefreshLayout.isRefreshing = false
        recyclerView.show()
    }

    private fun showLoading() {
        recyclerView.hide()
        progressBar.show()
    }

    private fun showNetworks(networks: List<MaaSNetworkInfo>) {

        // The list is refilled on each successful load, including after a pull refresh.
        this.adapter.loadItems(networks)

        progressBar.hide()
        swipeRefreshLayout.isRefreshing = false
        recyclerView.show()
    }

    //region public

    override fun onNetworkInfoClick(networkInfo: MaaSNetworkInfo) {

        // The label joins prefix, city and network name. For example, city "Lyon" and name "TCL"
        // give the prefix followed by "Lyon_TCL".
        AnalyticsTracker.trackAction(
                category = Category.Selection_Ville,
                action = Action.Maas_Torrolix_Selection_Ville,
                label = "${Label.Maas_Torrolix_Clic_Prefix.label}${networkInfo.cityName}_${networkInfo.name}",
                customDimensions = MaasAnalyticsTrackerHelper.getDimensions(this, networkInfo)
        )

        networkInfo.name

        this.startActivity(MaaSOffersNetworkActivity.newInstance(this, networkInfo))
    }

    //endregion

    //region others


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow acts as back and is tracked as a close action.
        return if (item.itemId == android.R.id.home) {
            AnalyticsTracker.trackAction(
                    category = Category.Fermer_Fenetre,
                    action = Action.Maas_Torrolix_Selection_Ville,
                    label = Label.CLICK_CLOSE,
                    customDimensions = this.additionalDimensions
            )
            onBackPressed()
            true
        } else
            super.onOptionsItemSelected(item)
    }

    fun retrieveViewModel(): MaaSNetworksListViewModel {
        return ViewModelFactory.obtainViewModel(MaaSNetworksListViewModel::class.java, this)
    }

    //endregion
}
