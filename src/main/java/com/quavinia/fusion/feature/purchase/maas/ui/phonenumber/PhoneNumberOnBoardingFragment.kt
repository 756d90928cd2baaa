package com.quavinia.fusion.feature.purchase.maas.ui.phonenumber

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.observeOnce
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.feature.connect.model.ConnectUser
import com.quavinia.fusion.feature.connect.viewmodel.ConnectViewModel

class PhoneNumberOnBoardingFragment : Fragment() {

  companion object {

    const val TAG = "PhoneNumberOnBoardingFragment"

    /**
     * Does nothing when the user or their first name is null, so the question keeps the text from
     * the layout. Otherwise the first name fills the placeholder in both the visible text and the
     * content description.
     */
    private fun onUserLoaded(view: TextView, fragment: PhoneNumberOnBoardingFragment, user: ConnectUser?) {
      user?.firstName?.let {
        fragment.getString(R.string.maas_phone_number_onboarding_question).format(it).apply {
          view.text = this

          view.contentDescription = fragment.getString(R.string.maas_phone_number_onboarding_question_description)
            .format(it)
        }
      }
    }

    @JvmStatic
    fun newInstance(): PhoneNumberOnBoardingFragment {
      return PhoneNumberOnBoardingFragment()
    }
  }

  interface PhoneNumberOnBoardingCallback {
    fun goToPhoneNumberRegisterScreen(addToBackstack: Boolean)
  }

  private lateinit var connectViewModel: ConnectViewModel
  private var callback: PhoneNumberOnBoardingCallback? = null
  private lateinit var phoneNumberViewModel: PhoneNumberViewModel

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The hosting activity must implement the callback, or this cast throws ClassCastException on
    // attach.
    callback = context as PhoneNumberOnBoardingCallback
  }

  override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_phone_number_onboarding, container, false)
  }


  override fun onDetach() {
    super.onDetach()
    callback = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    phoneNumberViewModel = ViewModelFactory.obtainViewModel(PhoneNumberViewModel::class.java, this)
    connectViewModel = ViewModelFactory.obtainViewModel(ConnectViewModel::class.java, this)
    val question = view.findViewById<TextView>(R.id.phone_number_onboarding_question)
    // observeOnce takes only the first user emitted. Later updates to the user do not change the
    // question.
    context?.let { context ->
      connectViewModel.loadUser(context, false)
        .observeOnce(this) { user ->
          onUserLoaded(question, this, user)
        }
    }
    val continueLabel = view.findViewById<View>(R.id.phone_number_onboarding_label)
    // Every "..." becomes "." only in what accessibility services read; the visible label keeps
    // its ellipsis. For example, "Continue..." is announced as "Continue.".
    continueLabel.contentDescription = getString(R.string.maas_phone_number_onboarding_label).replace("...", ".")

    view.findViewById<View>(R.id.phone_number_onboarding_continue)
      .safeClickListener { callback?.goToPhoneNumberRegisterScreen(true) }
  }
}
