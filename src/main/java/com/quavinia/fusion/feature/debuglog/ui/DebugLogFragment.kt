package com.quavinia.fusion.feature.debuglog.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.common.util.ui.RecyclerItemClickListener
import com.quavinia.fusion.feature.debuglog.adapter.LogAdapter
import com.quavinia.fusion.feature.debuglog.bo.LogModel
import com.quavinia.fusion.feature.debuglog.bo.LogType
import com.quavinia.fusion.feature.debuglog.business.LogBusinessService
import com.quavinia.fusion.feature.debuglog.eventbus.LogEventBusClient
import com.quavinia.fusion.feature.debugpanel.business.EnvBackendBusinessService

/**
 * Debug log fragment.
 */
class DebugLogFragment : Fragment(), LogEventBusClient.Listener, AdapterView.OnItemSelectedListener, View.OnClickListener {
    private lateinit var logEventBusClient: LogEventBusClient
    private lateinit var logAdapter: LogAdapter
    private lateinit var editSearch: EditText
    private lateinit var recyclerViewLogs: RecyclerView
    private lateinit var buttonState: ImageButton
    private lateinit var spinnerMode: Spinner
    /**
     * Newest entries sit at index 0; nothing in this class removes entries.
     */
    private var logs = ArrayList<LogModel>()
    private var logType = LogType.VERBOSE
    private var searchText: CharSequence = ""
    private var listening = true

    private val envBackendService by lazy {
        EnvBackendBusinessService(requireContext())
    }

    private val logBusinessService by lazy {
        LogBusinessService()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_debug_log, container, false)
    }

    /**
     * While paused, incoming logs are dropped rather than buffered, so resuming does not bring
     * them back.
     */
    override fun onReceiveLog(logModel: LogModel) {
        if (listening) {
            logs.add(0, logModel)
            applyFilter()
        }
    }

    override fun onStart() {
        super.onStart()
        // logEventBusClient is created in onActivityCreated, which runs before onStart, so the
        // lateinit is set here.
        logEventBusClient.connect(this)
    }

    override fun onStop() {
        super.onStop()
        logEventBusClient.disconnect()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The spinner position is used as a LogType ordinal, so logs_type_array must list its
        // entries in LogType declaration order. A longer array throws
        // ArrayIndexOutOfBoundsException.
        logType = LogType.values()[position]
        applyFilter()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editSearch = view.findViewById(R.id.edit_search)
        recyclerViewLogs = view.findViewById(R.id.recycler_view_logs)
        buttonState = view.findViewById(R.id.button_state)
        spinnerMode = view.findViewById(R.id.spinner_mode)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        logEventBusClient = LogEventBusClient()
        logAdapter = LogAdapter(requireContext())
        editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
                // Trimmed so leading or trailing spaces do not change the filter.
                searchText = s.trim()
                applyFilter()
            }
        })
        val linearLayoutManager = LinearLayoutManager(recyclerViewLogs.context)
        recyclerViewLogs.addItemDecoration(
            DividerItemDecoration(
                recyclerViewLogs.context,
                linearLayoutManager.orientation
            )
        )
        recyclerViewLogs.layoutManager = linearLayoutManager
        recyclerViewLogs.adapter = logAdapter
        recyclerViewLogs.addOnItemTouchListener(
            RecyclerItemClickListener(
                requireContext(),
                object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        // position indexes the adapter's filtered list, not logs, so read from the
                        // adapter.
                        val model = logAdapter.logModels[position]
                        shareLog(model)
                    }
                })
        )
        val logTypeOptions = ArrayAdapter.createFromResource(
            spinnerMode.context,
            R.array.logs_type_array, android.R.layout.simple_spinner_item
        )
        logTypeOptions.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerMode.adapter = logTypeOptions
        // The listener is set after the adapter, so the spinner's initial selection also runs
        // applyFilter.
        spinnerMode.onItemSelectedListener = this
        buttonState.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        listening = !listening
        updateButtonState()
    }

    private fun updateButtonState() {
        if (listening) {
            buttonState.setImageResource(android.R.drawable.ic_media_pause)
        } else {
            buttonState.setImageResource(android.R.drawable.ic_media_play)
        }
    }

    /**
     * The whole filtered list is rebuilt on every received log, keystroke and type change.
     */
    private fun applyFilter() {
        val filteredLogs = logBusinessService.filter(searchText, logs, logType)
        logAdapter.setData(filteredLogs)
    }

    private fun shareLog(logModel: LogModel) {
        // context is null once the fragment is detached, and sharing is then skipped.
        context?.let {
            envBackendService.manageShare(logModel.message, it)
        }
    }

    companion object {
        fun newInstance(): DebugLogFragment {
            return DebugLogFragment()
        }
    }
}
