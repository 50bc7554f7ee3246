/*
 * Prepares one row of a shape rating list: it looks up the background, image and text views once
 * and paints them from the color scheme, leaving each item's text and shape to the adapter's bind
 * step.
 */
package app.survey5;

import colors.Checks;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talsano.surveys.entities.colors.MicroColorControlOpacity;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import Ub.f_2;

public final class BackgroundViewHolder extends RecyclerView.ViewHolder {
    public final View background;
    public final ImageView image;
    public final TextView text;
    public final ShapeRatingAdapter adapter;

    public BackgroundViewHolder(ShapeRatingAdapter owner, View itemView, MicroColorScheme colorScheme) {
        super(itemView);
        f_2.F(colorScheme, "colorScheme");
        this.adapter = owner;
        // -16777216 is the ARGB int 0xFF000000, opaque black, set behind the whole row.
        itemView.setBackgroundColor(-16777216);
        View findViewById = itemView.findViewById(R.id.background);
        f_2.D(findViewById, "findViewById(...)");
        this.background = findViewById;
        View findViewById2 = itemView.findViewById(R.id.image);
        f_2.D(findViewById2, "findViewById(...)");
        this.image = (ImageView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.text);
        f_2.D(findViewById3, "findViewById(...)");
        this.text = (TextView) findViewById3;

        int answer = colorScheme.getAnswer();
        int red = Color.red(answer);
        int green = Color.green(answer);
        int blue = Color.blue(answer);
        // The answer color is split into red, green and blue and recombined by Checks.withOpacity
        // with the AnswerBackground opacity value.
        int colorFilter = Checks.withOpacity(255, MicroColorControlOpacity.AnswerBackground.getOpacityValue(),
                red, green, blue);
        // SRC_IN keeps the background's shape and replaces the color of its pixels with this tint.
        ColorFilter compose = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(colorFilter, BlendModeCompat.SRC_IN);

        // The background view must have a drawable in the layout; if getBackground returns null,
        // this line throws.
        this.background.getBackground().setColorFilter(compose);

        this.text.setTextColor(colorScheme.getAnswer());
    }
}
