package com.quavinia.fusion.feature.itinerary.ui.assistant;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavinia.fusion.R;

/**
 * Inflates its own layout as children and forwards both button clicks to one listener. Title and
 * summary come from layout attributes or the setters.
 */
public class AssistantQuestionComponentView extends ConstraintLayout {
  private Listener listener;

  private TextView titleView;
  private TextView summaryView;

  public AssistantQuestionComponentView(Context context) {
    super(context);
    init(null);
  }

  /**
   * With no listener set, the click is dropped.
   */
  private void onPositiveButtonClick(View clickedView) {
    if (listener != null) {
      listener.onAssistantQuestionPositiveButton();
    }
  }

  private void onNegativeButtonClick(View clickedView) {
    if (listener != null) {
      listener.onAssistantQuestionNegativeButton();
    }
  }

  private void init(AttributeSet attrs) {
    // attachToRoot is true, so the inflated views become children of this layout. The findViewById
    // lookups below depend on running after this call.
    LayoutInflater.from(getContext())
        .inflate(R.layout.view_assistant_question_component, this, true);
    titleView = findViewById(R.id.assistant_question_title);
    summaryView = findViewById(R.id.assistant_question_summary);

    View positiveButtonView = findViewById(R.id.assistant_question_button_positive);
    View negativeButtonView = findViewById(R.id.assistant_question_button_negative);

    positiveButtonView.setOnClickListener(this::onPositiveButtonClick);
    negativeButtonView.setOnClickListener(this::onNegativeButtonClick);

    // attrs is null from the one-argument constructor. defStyleAttr and defStyleRes are both 0, so
    // only attributes set on the tag or its style apply.
    TypedArray a = getContext()
        .getTheme()
        .obtainStyledAttributes(
            attrs,
            R.styleable.AssistantQuestionComponentView,
            0, 0
        );

    try {
      int title = a.getResourceId(R.styleable.AssistantQuestionComponentView_assistantTitle, 0);
      int summary = a.getResourceId(R.styleable.AssistantQuestionComponentView_assistantSummary, 0);
      if (title != 0) {
        setTitle(title);
      }
      if (summary != 0) {
        setSummary(summary);
      }
    } finally {
      // TypedArrays are pooled, so recycle in finally even when a setter throws.
      a.recycle();
    }
  }

  /**
   * Replaces any earlier listener. Passing null silences both buttons.
   */
  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public void setSummary(int textResId) {
    summaryView.setText(textResId);
  }

  public void setTitle(int textResId) {
    titleView.setText(textResId);
  }

  public interface Listener {
    void onAssistantQuestionPositiveButton();

    void onAssistantQuestionNegativeButton();
  }

  public AssistantQuestionComponentView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public AssistantQuestionComponentView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs);
  }
}
