package com.quavinia.fusion.feature.itinerary.ui.result.vtc

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quavinia.android.common.ui.dialog.AlertDialogFragment
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.intentAppNotificationsSettings
import com.quavinia.fusion.common.extension.observeOnce
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.CourseTypeValue
import com.quavinia.fusion.common.tracking.DimensionKey
import com.quavinia.fusion.common.tracking.Dimensions
import com.quavinia.fusion.common.tracking.TrackedPagerFragment
import com.quavinia.fusion.common.tracking.TrackingAnalyticsData
import com.quavinia.fusion.common.tracking.TrackingType
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper
import com.quavinia.fusion.feature.batch.BatchUtils
import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchResultViewModel
import com.quavinia.fusion.feature.purchase.maas.domain.MaasOrder
import org.joda.time.LocalDateTime
import org.openapitools.client.models.VTCSearchResponseElement

open class ItineraryCabResultListFragment : TrackedPagerFragment() {

    // VTC mode 1 stands for taxi, any other mode for VTC
    protected val isTaxi by lazy {
        // A missing arguments bundle or any mode other than 1 counts as VTC.
        arguments?.getInt(ARGS_VTC_MODE) == 1
    }
    protected open val viewModel: ItineraryCabResultViewModel? by lazy {
        ViewModelFactory.obtainViewModel(ItineraryCabResultViewModel::class.java, this)
    }

    protected val searchResultViewModel: ItinerarySearchResultViewModel? by lazy {
        // This is scoped to the parent fragment, so sibling pages share one instance. It is null
        // when there is no parent fragment, and every use then does nothing.
        parentFragment?.let {
            ViewModelProviders.of(it).get(ItinerarySearchResultViewModel::class.java)
        }
    }

    private var paramsObserver: Observer<ItinerarySearchResultViewModel.Params>? = null

    protected lateinit var callback: Callback

    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var arrivedAtUnavailableLayout: ConstraintLayout
    private lateinit var titleView: TextView
    private lateinit var titleView2: TextView
    private lateinit var imageView: ImageView
    private lateinit var progressBar: ProgressBar

    // ===============================================================================================
    // region private functions
    // ===============================================================================================

    private fun observeViewModel() {
        viewModel?.let {
            it.viewState().observe(this, Observer { viewState ->
                arrivedAtUnavailableLayout.visibility = if (viewState.departure) View.GONE else View.VISIBLE
                titleView.visibility =
                    if (viewState.errorMessageRes != null) {
                        titleView.setText(viewState.errorMessageRes!!)
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                titleView2.visibility =
                    if (viewState.errorMessageRes2 != null) {
                        titleView2.setText(viewState.errorMessageRes2!!)
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                imageView.visibility =
                    if (viewState.errorImageRes != null) {
                        imageView.setImageResource(viewState.errorImageRes!!)
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                showResults(viewState)

                // Screen tracking is sent only when the state names a screen, tagged as Taxi or
                // VTC from the launch mode.
                viewState.screenName?.let { name ->
                    screenAnalyticsLiveData.value = Dimensions().also {
                        it.put(DimensionKey.MaaSCourseType, (if (isTaxi) CourseTypeValue.Taxi else CourseTypeValue.VTC).value)
                    }.let { dimensions ->
                        TrackedPagerFragment.AnalyticsData(
                            name,
                            dimensions
                        )
                    }
                }
            })

            it.viewAction.observe(this, Observer { viewAction ->
                reactToActionEvent(viewAction)
            })

            it.isLoading.observe(this, Observer { quotationLoading ->
                progressBar.visibility =
                    if (quotationLoading) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // While loading, the results, image and arrival notice are hidden, and the title
                // text is reused for the request status. The next view state restores them.
                if (quotationLoading) {
                    titleView.setText(R.string.maas_search_status_request_title)
                    recyclerView.visibility = View.GONE
                    imageView.visibility = View.GONE
                    arrivedAtUnavailableLayout.visibility = View.GONE
                }
            })
        }
    }

    private fun showResults(results: ItineraryCabResultViewModel.ViewState) {
        if (results.resultsList.isNotEmpty()) {
            recyclerView.visibility = View.VISIBLE
            (recyclerView.adapter as ItineraryVtcResultItemListAdapter)
                .setData(results.resultsList, { vtcInfo ->
                    viewModel?.doSelect(vtcInfo, recyclerView.context)
                }, results.fareMention)
            recyclerView.scrollToPosition(0)
        } else {
            recyclerView.visibility = View.GONE
        }
    }

    // ===============================================================================================
    // region overridden functions
    // ===============================================================================================

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment must implement Callback. A missing parent or one that does not
        // implement it makes this cast throw during attach.
        callback = parentFragment as Callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_itinerary_result_list_vtc, container, false)

    /**
     * Observers are attached here rather than in onViewCreated, so they run again each time the
     * page resumes.
     */
    override fun onResume() {
        super.onResume()
        setupTrackObservers(this.viewLifecycleOwner)
        observeViewModel()
        observeParentViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.result_list_vtc)
        swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.result_list_vtc_swipe_refresh)
            .also {
                arrivedAtUnavailableLayout = view.findViewById(R.id.result_list_arrived_at_unavailable)
                titleView = view.findViewById(R.id.result_list_vtc_title)
                titleView2 = view.findViewById(R.id.result_list_vtc_title2)
                imageView = view.findViewById(R.id.result_list_vtc_image)
                progressBar = view.findViewById(R.id.result_list_vtc_progress)
            }


        recyclerView.adapter = ItineraryVtcResultItemListAdapter()

        swipeRefreshLayout.setOnRefreshListener {
            searchResultViewModel?.let { parentViewModel ->
                parentViewModel.params?.observeOnce(Observer {
                    onReceiveSearchParams(it, false)
                    swipeRefreshLayout.isRefreshing = false
                })
            }
        }
    }

    protected open fun observeParentViewModel() {
        if (paramsObserver == null) {
            // The first resume registers a persistent observer tied to this fragment's lifecycle.
            // On later resumes it stays registered, so only the else branch runs, and it fetches
            // the current params once more so the list reloads when the page is shown again.
            paramsObserver = Observer<ItinerarySearchResultViewModel.Params> {
                onReceiveSearchParams(it)
            }.also { observer ->
                searchResultViewModel?.let { parentViewModel ->
                    parentViewModel.params?.observe(this, observer)
                }
            }
        } else {
            searchResultViewModel?.let { parentViewModel ->
                parentViewModel.params?.observeOnce(Observer {
                    onReceiveSearchParams(it)
                })
            }
        }
    }

    // endregion

    // ===============================================================================================
    // region protected functions
    // ===============================================================================================

    protected open fun onReceiveSearchParams(params: ItinerarySearchResultViewModel.Params, useCache: Boolean = true) {

    }

    protected fun goToQuotation(vtcMaasOrder: MaasOrder.MaasQuotationOrder.VtcMaasOrder, vtcSearchResponseElement: VTCSearchResponseElement, canExpire: Boolean) {
        // The click is tracked before the callback hands the order to the parent.
        AnalyticsTracker.trackEvent(TrackingType.EVENT, TrackingAnalyticsData().also { data ->
            data.event(Category.EVENT_CATEGORY_VTC_MAAS_CLIC_CARDLET.label, vtcMaasOrder.offerManager, null)
            data.customDimensions(
                MaasAnalyticsTrackerHelper.getDefaultUserDimension(requireContext())
                    .also { dimensions ->
                        dimensions.put(DimensionKey.MaaSCourseType, (if (isTaxi) CourseTypeValue.Taxi else CourseTypeValue.VTC).value)
                    })
        })
        BatchUtils.trackMaasCheckedItinerary(vtcMaasOrder)
        callback.onOrderProposalClick(vtcMaasOrder, vtcSearchResponseElement, canExpire)
    }

    /**
     * A null action, or any action not listed, is ignored. The object actions are matched by
     * equality.
     */
    protected open fun reactToActionEvent(viewAction: ItineraryCabResultViewModel.ViewAction?) {
        if (viewAction is ItineraryCabResultViewModel.ViewAction.Payment) {
            // A Payment action passes canExpire = false.
            goToQuotation(
                viewAction.vtcMaasOrder,
                viewAction.vtcSearchResponseElement,
                false
            )
        } else if (viewAction == ItineraryCabResultViewModel.ViewAction.NotificationsDisabledWarning) {
            showNotificationDisabledDialog()
        } else if (viewAction == ItineraryCabResultViewModel.ViewAction.ChangeDisplayedDateToNow) {
            callback.onSetDisplayedDate(LocalDateTime.now())
        }
    }

    protected fun showNotificationDisabledDialog() {
        AlertDialogFragment.newInstance(
            getString(R.string.maas_vtc_notifications_disabled_title),
            0, getString(R.string.maas_vtc_notifications_disabled_description),
            R.string.Common_Settings,
            R.string.Common_Skip
        ).also { dialog ->
            dialog.setPositiveOnClickListener { _, _ ->
                dialog.activity?.let {
                    // The settings screen opens only while the dialog is attached to an activity.
                    // The dialog is dismissed either way.
                    dialog.startActivity(it.intentAppNotificationsSettings())
                }
                dialog.dismissAllowingStateLoss()
            }
            dialog.setNegativeOnClickListener { _, _ ->
                viewModel?.onNotificationDisabledWarningDismiss()
                dialog.dismissAllowingStateLoss()
            }
        }.showAllowingStateLoss(fragmentManager, null)
    }

    // endregion

    companion object {
        private const val ARGS_VTC_MODE = "ARGS_VTC_MODE"

        @JvmStatic
        fun newInstance(vtcMode: Int): ItineraryCabResultListFragment {
            return ItineraryCabResultListFragment().also {
                val args = Bundle()
                args.putInt(ARGS_VTC_MODE, vtcMode)
                it.arguments = args
            }
        }
    }

    interface Callback {
        fun onOrderProposalClick(order: MaasOrder, searchResponseElement: VTCSearchResponseElement?, canExpire: Boolean)

        fun onOrderProposalExpired()

        fun onSetDisplayedDate(dateTime: LocalDateTime)
    }
}
