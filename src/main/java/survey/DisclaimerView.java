/*
 * Survey disclaimer block inflated from its layout, holding an icon container, an icon and a text
 * view. setDisclaimerLabel writes the text, turning null into an empty string.
 */
package survey;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsano.surveys.R;

public final class DisclaimerView extends FrameLayout {

    /**
     * The icon container and icon are only looked up here; nothing in this class changes them.
     */
    public final View iconContainer;

    public final ImageView iconView;

    public final TextView disclaimerView;

    public DisclaimerView(Context context) {
        super(context, null, 0);

        View root = FrameLayout.inflate(context, R.layout.com_talsano_survey_disclaimer, this);

        View iconContainerView = root.findViewById(R.id.com_talsano_survey_icon_container);
        iconContainer = iconContainerView;

        View iconImageView = root.findViewById(R.id.com_talsano_survey_disclaimer_icon);
        iconView = (ImageView) iconImageView;

        // The view under the disclaimer title id is the text that setDisclaimerLabel fills.
        View barrierView = root.findViewById(R.id.com_talsano_survey_disclaimer_title);
        disclaimerView = (TextView) barrierView;
    }

    public final void setDisclaimerLabel(String label) {
        if (label == null) {
            label = "";
        }
        disclaimerView.setText(label);
    }
}
