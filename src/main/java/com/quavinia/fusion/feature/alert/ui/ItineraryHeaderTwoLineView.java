package com.quavinia.fusion.feature.alert.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;

/**
 * Origin and destination on two lines. It inflates its own layout into itself, so it works from
 * XML and from code.
 */
public class ItineraryHeaderTwoLineView extends RelativeLayout
{
   private TextView originView;
   private TextView destinationView;


   public ItineraryHeaderTwoLineView(Context context)
   {
      // Delegates so both constructors inflate exactly once through initViews.
      this(context, null);
   }


   public ItineraryHeaderTwoLineView(Context context, AttributeSet attrs)
   {
      super(context, attrs);

      initViews();
   }


   private void initViews()
   {
      inflate(getContext(), R.layout.view_itinerary_header_two_lines, this);

      originView = findViewById(R.id.textOrigin);
      destinationView = findViewById(R.id.textDestination);
   }


   public void setHeader(@NonNull String origin, @NonNull String destination)
   {
      originView.setText(origin);
      destinationView.setText(destination);
   }
}
