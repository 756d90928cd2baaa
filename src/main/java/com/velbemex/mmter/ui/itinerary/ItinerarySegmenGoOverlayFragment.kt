package com.velbemex.mmter.ui.itinerary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velbemex.mmter.R
import com.velbemex.mmter.domain.SegmenGoRepository
import com.velbemex.mmter.ui.common.widget.Level2CtaButton
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ItinerarySegmenGoOverlayFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var segmenGoRepository:SegmenGoRepository

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit repository is set before any later
        // lifecycle callback reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_segmen_go_overlay, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.closeOverlay).setOnClickListener{ dismiss()}
        requireView().findViewById<Level2CtaButton>(R.id.btn_validate).setOnClickListener { dismiss() }
        // Marks the overlay as seen as soon as its view exists, whether or not the user taps close
        // or validate.
        segmenGoRepository.save(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // The tag is the class's simple name, so the fragment manager can find this dialog by
            // it.
            ItinerarySegmenGoOverlayFragment().show(
                fragmentManager,
                ItinerarySegmenGoOverlayFragment::class.java.simpleName
            )
        }
    }
}
