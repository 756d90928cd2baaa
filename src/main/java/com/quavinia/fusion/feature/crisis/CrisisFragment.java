package com.quavinia.fusion.feature.crisis;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.android.common.utils.DeviceUtils;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.CrisisInformationPayload;
import com.quavinia.fusion.api.model.Link;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.GlideImageGetter;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.StringUtils;

/**
 * Screen displaying the crisis information
 */
public class CrisisFragment extends TrackedFragment implements View.OnClickListener {

  /**
   * The "crisis" key must match the one read back in onCreate.
   */
  public static CrisisFragment newInstance(CrisisInformationPayload crisis) {
    CrisisFragment fragment = new CrisisFragment();
    Bundle args = new Bundle();
    args.putParcelable("crisis", crisis);
    fragment.setArguments(args);
    return fragment;
  }

  private CrisisInformationPayload crisis;
  private TextView titleView;
  private TextView descriptionView;
  private Button phoneButton;
  private View linksContainer;
  private ViewGroup linksItemsContainer;

  /**
   * When both title and plain content are empty, nothing is touched: the phone button and links
   * keep their layout defaults. Only crisisContent counts for this check, but the description
   * shows crisisContentHtml.
   */
  private void updateViews() {
    if (TextUtils.isEmpty(crisis.crisisTitle) && TextUtils.isEmpty(crisis.crisisContent)) {
      return;
    }

    if (!TextUtils.isEmpty(crisis.crisisTitle)) {
      titleView.setText(crisis.crisisTitle);
    }

    // Inline images in the HTML are loaded into descriptionView by GlideImageGetter.
    if (!TextUtils.isEmpty(crisis.crisisContentHtml)) {
      descriptionView.setText(Html.fromHtml(crisis.crisisContentHtml, new GlideImageGetter(getContext(), descriptionView), null));
      descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    if (!TextUtils.isEmpty(crisis.crisisPhoneLabel)) {
      // The text is the localized heading, a newline, then the phone label. The label is passed
      // again so it can get its own text appearance.
      phoneButton.setText(SpannableUtils.makeTwoTextAppearanceSpannable(getActivity(),
              R.style.TextAppearance_Grey_Bold_Medium, R.style.TextAppearance_Grey_Medium, false,
              getString(R.string.Crisis_Phone_Number) + "\n" + crisis.crisisPhoneLabel, crisis.crisisPhoneLabel));
    } else {
      // A hidden button still gets its click listener in onViewCreated.
      phoneButton.setVisibility(View.GONE);
    }

    boolean linkFound = false;
    // Cleared first so that calling this again does not duplicate the link rows.
    linksItemsContainer.removeAllViews();
    if (!CollectionUtils.isEmpty(crisis.crisisLinks)) {
      // One shared params object: every row is full width with a top margin of spacing_default.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.spacing_default), 0, 0);
      for (Link link : crisis.crisisLinks) {
        // Links with a blank URL are skipped. If every link is blank, linkFound stays false and
        // the whole section is hidden.
        if (!StringUtils.isBlank(link.url)) {
          linkFound = true;
          View linkView = View.inflate(getActivity(), R.layout.crisis_link, null);
          ((TextView) linkView.findViewById(R.id.Crisis_Link_Title)).setText(link.title);
          ((TextView) linkView.findViewById(R.id.Crisis_Link_Url)).setText(link.url);
          // onClick reads the URL back from the tag. It dispatches on R.id.Crisis_Link, so the
          // root of the crisis_link layout must carry that id.
          linkView.setTag(link.url);
          linkView.setOnClickListener(this);
          linksItemsContainer.addView(linkView, params);
        }
      }
    }

    linksContainer.setVisibility(linkFound ? View.VISIBLE : View.GONE);

  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_crisis_information, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    titleView = view.findViewById(R.id.Crisis_Title);
    descriptionView = view.findViewById(R.id.Crisis_DescriptionTextView);
    phoneButton = view.findViewById(R.id.Crisis_PhoneButton);
    linksContainer = view.findViewById(R.id.Crisis_Links_Container);
    linksItemsContainer = view.findViewById(R.id.Crisis_Links_Items);

    // Requires crisis, which onCreate set earlier in the lifecycle.
    updateViews();

    phoneButton.setOnClickListener(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    crisis = getArguments().getParcelable("crisis");
  }

  @Override
  @NonNull
  protected ScreenName getScreenName() {
    return ScreenName.Crise;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.Crisis_PhoneButton:
        // If no app can handle the dialer intent, a toast is shown instead of starting it.
        Intent intent = Intents.dialer(crisis.crisisPhoneNumber);
        if (DeviceUtils.supportsIntent(getContext(), intent)) {
          startActivity(intent);
        } else {
          Toast.makeText(getContext(), R.string.Common_Call_NotAPhone, Toast.LENGTH_LONG).show();
        }
        break;
      case R.id.Crisis_Link:
        String url = (String) v.getTag();
        // Only rows built in updateViews carry a tag.
        if (url != null) {
          getActivity().startActivity(Intents.web(getActivity(), url));
        }
        break;
    }

  }
}
