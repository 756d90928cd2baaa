package com.quavinia.fusion.feature.fid.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.common.util.HtmlCompatUtils;

import javax.annotation.Nonnull;

public class FidMoreInformationActivity extends AbstractBaseActivity {
	public static Intent navigate(Context context) {
		return new Intent(context, FidMoreInformationActivity.class);
	}

	@Nonnull @Override
	protected ScreenName getScreenName() {
		return ScreenName.Programme_Fid_More_Information;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fid_more_information);
		setTitle(R.string.Loyalty_Card_More_Information_Title);
		TextView conditions = findViewById(R.id.textview_conditions);
		// Without LinkMovementMethod, links in the HTML text would display but not respond to
		// taps.
		conditions.setMovementMethod(LinkMovementMethod.getInstance());
		// The string resource is parsed as HTML, so its markup, including links, must stay valid
		// HTML.
		conditions.setText(HtmlCompatUtils.fromHtml(getString(R.string.Loyalty_Card_More_Information_Conditions)));
		conditions.setClickable(true);
	}
}
