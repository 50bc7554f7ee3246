/*
 * Survey field with one checkbox, a title and a link text view, all inflated from its layout.
 * bindValidation sets the title and the rule. isValid passes the checked state to that rule, and
 * validate shows or hides the error group from the result. Check changes go to
 * IndexedCheckedChangeListener and link clicks to ViewClickDispatcher, each built with this view
 * and an index.
 */
package survey;

import app.appselect.IndexedCheckedChangeListener;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.datepicker.ViewClickDispatcher;
import com.talsano.surveys.R;
import com.talsano.surveys.entities.views.ValidationView;

import app.callbacks3.UnaryAction;
import strings.StringTrimmer;

public final class CheckboxValidationView extends FrameLayout implements ValidationView {
    public static final int DEFAULT_VALUE = 0;

    public final Group group;

    public final TextView titleView;

    public final View container;

    public final CheckBox checkBox;

    public final TextView actionView;

    /**
     * Used until bindValidation replaces it; isValid calls it with the checkbox's current state.
     */
    public UnaryAction<Boolean, Boolean> validator = DefaultValidator.INSTANCE;

    public CheckboxValidationView(Context context) {
        super(context, null, DEFAULT_VALUE);

        View root = FrameLayout.inflate(context, R.layout.com_talsano_survey_checkbox_validation, this);

        View findViewById = root.findViewById(R.id.com_talsano_survey_checkbox_group);
        group = (Group) findViewById;

        View findViewById2 = root.findViewById(R.id.com_talsano_survey_checkbox_validation_title);
        titleView = (TextView) findViewById2;

        View findViewById3 = root.findViewById(R.id.com_talsano_survey_checkbox_container);
        container = findViewById3;

        View findViewById4 = root.findViewById(R.id.com_talsano_survey_checkbox);
        checkBox = (CheckBox) findViewById4;

        View findViewById5 = root.findViewById(R.id.com_talsano_survey_checkbox_link);
        actionView = (TextView) findViewById5;

        checkBox.setOnCheckedChangeListener(new IndexedCheckedChangeListener(this, 2));
        actionView.setOnClickListener(new ViewClickDispatcher(this, 16));
    }

    @Override
    public final void bindValidation(String str, UnaryAction<Boolean, Boolean> validator) {
        titleView.setText(str);
        this.validator = validator;
    }

    @Override
    public final boolean isValid() {
        // Unboxing the rule's result throws if the rule returns null.
        return (Boolean)validator.invoke(Boolean.valueOf(checkBox.isChecked()));
    }

    @Override
    public final boolean validate() {
        boolean valid = isValid();
        Group group = this.group;
        // Error group is shown only for an invalid answer with a non-blank title
        int i = !valid && !StringTrimmer.isBlank(titleView.getText()) ? 0 : 8;

        group.setVisibility(i);
        return valid;
    }

    public final void setInputLabel(String label) {
        // Null becomes an empty string, so setText always receives a string.
        if (label == null)
            label = "";
        actionView.setText(label);
    }
}
