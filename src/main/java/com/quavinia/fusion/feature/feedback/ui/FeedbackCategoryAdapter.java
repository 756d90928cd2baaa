package com.quavinia.fusion.feature.feedback.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.FeedbackCategory;

/**
 * {@link ArrayAdapter} for {@link FeedbackCategory}
 */
public class FeedbackCategoryAdapter extends ArrayAdapter<FeedbackCategory> {

    /**
     * Position 0 holds null, which stands for "no category chosen yet"; callers must handle a null
     * item.
     */
    private final LayoutInflater layoutInflater;

    public FeedbackCategoryAdapter(final Context context) {
        super(context, R.layout.feedback_spinner_item,

                new FeedbackCategory[] {
                        null, // placeholder entry asking to choose a category
                        FeedbackCategory.REPORT_BUGS,
                        FeedbackCategory.IMPROVEMENTS,
                        FeedbackCategory.QUESTIONS,
                        FeedbackCategory.OTHER,}
        );
        layoutInflater = LayoutInflater.from(context);
    }

    private void bindCategory(FeedbackCategory category, View convertView, boolean dropdown) {
        final TextView text = (TextView) convertView.findViewById(android.R.id.text1);

        // The error marker shows only on the collapsed spinner while nothing is chosen; dropdown
        // rows never show it.
        if (dropdown || category != null) {
            text.setError(null);
        } else {
            text.setError(convertView.getResources().getString(R.string.Feedback_Select_Category));
        }

        if (category == null) {
            text.setText(R.string.Feedback_Choose_Category);
        } else {
            switch (category) {
                case IMPROVEMENTS:
                    text.setText(R.string.Feedback_Improve_Suggestion_Item);
                    break;
                case REPORT_BUGS:
                    text.setText(R.string.Feedback_Bug_Item);
                    break;
                case QUESTIONS:
                    text.setText(R.string.Feedback_Question_Item);
                    break;
                // OTHER and any category not listed above share the "others" label.
                default:
                    text.setText(R.string.Feedback_Others_Item);
                    break;
            }
        }
    }

    /**
     * Dropdown rows use the platform layout, while the collapsed view uses feedback_spinner_item;
     * both must contain android.R.id.text1.
     */
    @Override public View getDropDownView(int position, View convertView, @NonNull final ViewGroup parent) {
        FeedbackCategory category = getItem(position);
        if (convertView == null) {
            convertView = layoutInflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        bindCategory(category, convertView, true);

        return convertView;
    }

    @Override @NonNull public View getView(int position, View convertView, @NonNull final ViewGroup parent) {
        FeedbackCategory category = getItem(position);

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.feedback_spinner_item, parent, false);
        }
        bindCategory(category, convertView, false);

        return convertView;
    }
}
