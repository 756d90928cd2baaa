package com.quavinia.fusion.common.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.SimpleAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.forceBottomSheetToExpand

/**
 * Bottom sheet listing image and text rows. It reports the tapped row's index and closes.
 */
class SelectBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * A plain property that is not saved in the arguments, so it is null after recreation until
     * set again.
     */
    var listener: Listener? = null

    interface Listener {
        fun onItemSelected(index: Int)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        // Expands the sheet once it is shown, rather than stopping at its collapsed height.
        bottomSheetDialog.setOnShowListener(::expandBottomSheet)

        return bottomSheetDialog
    }

    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        (dialogInterface as BottomSheetDialog).forceBottomSheetToExpand()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_select_bottom_sheet,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val imageIdList = arguments
            ?.getIntegerArrayList(ARG_IMAGE_LIST)
            .orEmpty()
        val contentList = arguments
            ?.getStringArrayList(ARG_CONTENT_LIST)
            .orEmpty()

        // zip stops at the shorter list: 3 images and 2 texts give 2 rows. Missing arguments give
        // an empty list.
        val data = imageIdList
            .zip(contentList)
            .map{ (id, text) -> mapOf(
                ARG_ADAPTER_KEY_IMAGE to id.toString(),
                ARG_ADAPTER_KEY_CONTENT to text
            ) }
            .toList()

        // from and to pair by index: image key to image view, content key to text view.
        val from = arrayOf(ARG_ADAPTER_KEY_IMAGE, ARG_ADAPTER_KEY_CONTENT)
        val to = intArrayOf(R.id.select_bottom_sheet_item_image, R.id.select_bottom_sheet_item_content)
        val adapter = SimpleAdapter(
            view.findViewById<ListView>(R.id.select_bottom_sheet_list).context,
            data,
            R.layout.fragment_select_bottom_sheet_item,
            from,
            to
        )

        val listView = view.findViewById<ListView>(R.id.select_bottom_sheet_list)
        listView.adapter = adapter
        listView.setOnItemClickListener(::onListItemClicked)
    }

    private fun onListItemClicked(
        adapter: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        // Rows are built in input order, so position is the index into both lists.
        listener?.onItemSelected(position)
        dismiss()
    }

    companion object {
        const val ARG_IMAGE_LIST = "ARG_IMAGE_LIST"
        const val ARG_CONTENT_LIST = "ARG_CONTENT_LIST"

        const val ARG_ADAPTER_KEY_IMAGE = "listview_image"
        const val ARG_ADAPTER_KEY_CONTENT = "listview_content"

        @JvmStatic
        fun getInstance(
            imageList: ArrayList<Int>,
            contentList: ArrayList<String>
        ) = SelectBottomSheetFragment().apply {
            // Stored in the arguments so the lists survive fragment recreation.
            arguments = Bundle().apply {
                putIntegerArrayList(ARG_IMAGE_LIST, imageList)
                putStringArrayList(ARG_CONTENT_LIST, contentList)
            }
        }
    }
}
