package com.quavinia.fusion.feature.sample.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quavinia.fusion.R
import com.quavinia.fusion.common.factory.ViewModelFactory

/**
 * Sample screen.
 */
class SampleFragment : Fragment() {

    // *********************************************************
    // companion object
    // *********************************************************

    companion object {
        const val TAG = "SampleFragment"

        fun newInstance(): SampleFragment = SampleFragment()
    }

    // *********************************************************
    // properties
    // *********************************************************

    lateinit var viewModel: SampleViewModel

    // *********************************************************
    // private methods
    // *********************************************************

    private fun View.showText(text: String) {
        findViewById<TextView>(R.id.fragment_sample_text_view).text = text
    }

    // *********************************************************
    // lifecycle methods
    // *********************************************************

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injected here so viewModel is set before onViewCreated reads it.
        injectMembers()
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned view to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_sample, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle so the observer goes away with the view and a recreated view
        // does not add a second one.
        viewModel.result.observe(viewLifecycleOwner, { text ->
            text?.let {
                // Null, set on error or empty content, leaves the previous text on screen.
                view.showText(it)
            }
        })
    }

    // *********************************************************
    // public methods
    // *********************************************************

    fun injectMembers() {
        viewModel = ViewModelFactory.obtainViewModel(SampleViewModel::class.java, this)
    }
}
