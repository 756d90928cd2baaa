package com.quavinia.fusion.feature.fid.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.android.common.utils.DeviceUtils;
import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.common.firebase.RemoteConfig;
import com.quavinia.fusion.common.firebase.RemoteKey;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.util.BotUtils;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.feature.bot.ui.activity.BotLauncherActivity;
import com.quavinia.fusion.feature.feedback.ui.FeedbackActivity;
import com.quavinia.fusion.feature.fid.business.ContactUsBusinessService;
import com.quavinia.fusion.feature.lostandfound.ui.LostAndFoundActivity;
import com.velbemex.mmter.ui.common.Ter;

import kotlin.Unit;

import sncf.oui.bot.ApmReferrer;

/**
 * Hosts the help and contact screen. The attaching context must implement Callback, which receives
 * the choices this fragment does not handle itself.
 */
public class ContactUsFragment extends TrackedFragment implements View.OnClickListener, View.OnLongClickListener {
	public interface Callback {
		void onSelectTERCRCCall();

		void onSelectTransilienCRCCall();

		void onSelectVoyageurClaim();

		void onSelectClaimUrl(String url);
	}

	private Callback callback;
	private TextView claimTitleView;
	private int clickCount = 0;
	private final ContactUsBusinessService businessService = new ContactUsBusinessService();


	@NonNull
	@Override
	protected ScreenName getScreenName() {
		return ScreenName.Reclamation;
	}

	@Override public void onAttach(final Context context) {
		super.onAttach(context);
		// Throws ClassCastException when the host activity does not implement Callback.
		callback = (Callback) context;
	}

	@Override public void onClick(View v) {
		final Context context = v.getContext();
		switch (v.getId()) {
			case R.id.sms_31177:
				sendSms();
				break;
			case R.id.call_3117:
				callCustomerService();
				break;
			case R.id.mail_ter:
				// Only this branch reaches the Application through getActivity(), so the whole
				// action is skipped while detached.
				if (getActivity() != null) {
					businessService.trackComplaint(ContactUsBusinessService.ClaimType.TER);
					((MainApplication) getActivity().getApplication()).forceInitMMT();
					super.startActivity(Ter.getContactUsIntent(getActivity().getApplication()));
				}
				break;
			case R.id.call_ter:
				callback.onSelectTERCRCCall();
				break;
			case R.id.mail_transilien:
				businessService.trackComplaint(ContactUsBusinessService.ClaimType.TRANSILIEN);
				// Both handlers return Unit so they can be passed where Kotlin function types are
				// expected; the second one ignores the outcome.
				RemoteConfig.getSafely(RemoteKey.CONTACT_US_TRANSILIEN_URL, this::selectClaimUrl, ContactUsFragment::doNothing);
				break;
			case R.id.call_transilien:
				callback.onSelectTransilienCRCCall();
				break;
			case R.id.item_tgv:
				businessService.trackComplaint(ContactUsBusinessService.ClaimType.TGV);
				callback.onSelectVoyageurClaim();
				break;
			case R.id.item_lost_object:
				super.startActivity(LostAndFoundActivity.navigate(context));
				break;
			case R.id.item_ask_bot:
				super.startActivity(BotLauncherActivity.navigate(getActivity(), ApmReferrer.CARE));
				break;
			case R.id.maas_help:
				startActivity(FeedbackActivity.navigate(getContext()));
				break;
			case R.id.contact_us_faq:
				Intents.faq(getContext());
				break;
			// Only counts taps here; the hidden toast itself is shown from onLongClick on the same
			// view.
			case R.id.sms_details_textview:
				clickCount++;
				break;
		}
	}

	@Nullable @Override
	public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_claim, container, false);
	}

	@Override public void onDetach() {
		super.onDetach();
		callback = null;
	}

	@Override public boolean onLongClick(View v) {
		// Hidden info toast after tapping the SMS details text five times
		if (clickCount == 5) {
			Toast.makeText(getContext(),
					"nirvana" + "\n -> " + "https://nirvana.example",
					Toast.LENGTH_SHORT)
				.show();

			return true;
		}

		return false;
	}

	@Override public void onResume() {
		super.onResume();
		getActivity().setTitle(R.string.burger_menu_help_and_contact);
		// claimTitleView is assigned in onViewCreated, which runs before onResume. The title is
		// refreshed on every resume.
		claimTitleView.setText(businessService.getClaimTitle(getContext()));
	}

	@Override public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		TextView askBotView = view.findViewById(R.id.item_ask_bot);
		// When the bot is disabled, the item is hidden and gets no click listener.
		if (BotUtils.isBotEnabled()) {
			askBotView.setOnClickListener(this);
		} else {
			askBotView.setVisibility(View.GONE);
		}
		view.findViewById(R.id.contact_us_faq).setOnClickListener(this);

		claimTitleView = view.findViewById(R.id.item_tgv);
		claimTitleView.setOnClickListener(this);
		view.findViewById(R.id.call_ter).setOnClickListener(this);
		view.findViewById(R.id.mail_ter).setOnClickListener(this);
		view.findViewById(R.id.call_transilien).setOnClickListener(this);
		view.findViewById(R.id.mail_transilien).setOnClickListener(this);
		view.findViewById(R.id.item_lost_object).setOnClickListener(this);
		// Visibility is set in both branches, so the layout default does not matter. The MaaS help
		// entry only gets a listener when it is shown.
		if (!RemoteConfig.getBoolean(RemoteKey.STOP_CUSTOMER_SERVICE)) {
			view.findViewById(R.id.grey_stroke_maas_help).setVisibility(View.VISIBLE);
			view.findViewById(R.id.maas_help).setVisibility(View.VISIBLE);
			view.findViewById(R.id.maas_help).setOnClickListener(this);
		} else {
			view.findViewById(R.id.grey_stroke_maas_help).setVisibility(View.GONE);
			view.findViewById(R.id.maas_help).setVisibility(View.GONE);
		}
		view.findViewById(R.id.call_3117).setOnClickListener(this);
		view.findViewById(R.id.sms_31177).setOnClickListener(this);
		// This view takes both listeners: taps count toward the hidden toast, and a long press
		// shows it.
		final View textView = view.findViewById(R.id.sms_details_textview);
		textView.setOnClickListener(this);
		textView.setOnLongClickListener(this);
	}

	/**
	 * Failure handler for RemoteConfig.getSafely; it returns Unit to match the Kotlin callback
	 * type.
	 */
	private static Unit doNothing() {
		return Unit.INSTANCE;
	}

	private Unit selectClaimUrl(String url) {
		callback.onSelectClaimUrl(url);
		return Unit.INSTANCE;
	}

	private void callCustomerService() {
		AnalyticsTracker.trackAction(Category.Urgence, Action.Appel, Label.None);
		Intent callPhone = Intents.dialer("3117");
		// Devices with no dialer, such as tablets, get a toast instead. Starting an intent that no
		// app handles would throw ActivityNotFoundException.
		if (DeviceUtils.supportsIntent(getContext(), callPhone)) {
			startActivity(callPhone);
		} else {
			Toast.makeText(getContext(), R.string.Common_Call_NotAPhone, Toast.LENGTH_LONG).show();
		}
	}

	private void sendSms() {
		AnalyticsTracker.trackAction(Category.Urgence, Action.SMS, Label.None);
		Intent sendSms = Intents.sms("31177");

		// Same guard as callCustomerService, for devices that cannot send SMS.
		if (DeviceUtils.supportsIntent(getContext(), sendSms)) {
			startActivity(sendSms);
		} else {
			Toast.makeText(getContext(), R.string.Sms_3117_NotAPhone, Toast.LENGTH_LONG).show();
		}
	}
}
