package com.quavinia.fusion.common.ui.component;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DisruptionCategoryType;
import com.quavinia.fusion.api.model.DisruptionDetails;
import com.quavinia.fusion.api.model.DisruptionScopeType;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionMessageUtils;

/**
 * Shows the title and body of a disruption message. The body is HTML with clickable links.
 */
public class DisruptionDetailsView extends LinearLayout
{
   private TextView titleView;

   private TextView contentView;

   public DisruptionDetailsView(Context pContext)
   {
      this(pContext, null);
   }

   public DisruptionDetailsView(final Context pContext, final AttributeSet pAttrs)
   {
      super(pContext, pAttrs);

      init();
   }

   public DisruptionDetailsView(final Context pContext,
                                final AttributeSet pAttrs,
                                final int pDefStyle)
   {
      super(pContext, pAttrs, pDefStyle);
      init();
   }

   private void init()
   {
      inflate(getContext(), R.layout.view_disruption_details, this);
      setOrientation(VERTICAL);

      titleView = findViewById(R.id.textViewDisruptionDetailsTitle);
      contentView = findViewById(R.id.textViewDisruptionDetailsContent);
      contentView.setMovementMethod(LinkMovementMethod.getInstance());
   }

   /**
    * With null details both views are hidden. Otherwise the category icon sits left of the title,
    * and the title and content are each hidden when empty.
    */
   public void setDisruptionDetails(@Nullable final DisruptionDetails pDisruptionDetails,
                                    DisruptionType disruptionType,
                                    final DisruptionScopeType pDisruptionScopeType,
                                    final DisruptionCategoryType pDisruptionCategoryType)

   {
      if (pDisruptionDetails == null)
      {
         titleView.setVisibility(GONE);
         contentView.setVisibility(GONE);
      }
      else
      {
         @DrawableRes int disruptionIcon = DisruptionMessageUtils.getIconRes(pDisruptionCategoryType);
         titleView.setTextColor(getResources().getColor(R.color.text_grey));
         // The icon is set even when the title is then hidden.
         titleView.setCompoundDrawablesWithIntrinsicBounds(disruptionIcon, 0, 0, 0);

         // TextUtils.isEmpty treats null and "" alike.
         if (!TextUtils.isEmpty(pDisruptionDetails.title))
         {
            titleView.setText(pDisruptionDetails.title);
            titleView.setVisibility(VISIBLE);
         }
         else
         {
            titleView.setVisibility(GONE);
         }

         if (!(TextUtils.isEmpty(pDisruptionDetails.content)))
         {
            // The link movement method is what lets links in the parsed HTML respond to taps.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.setText(StringUtils.parseHtmlWithNewLine(pDisruptionDetails.content));
            contentView.setVisibility(VISIBLE);
            contentView.setClickable(true);
         }
         else
         {
            contentView.setVisibility(GONE);
         }
      }
   }
}
