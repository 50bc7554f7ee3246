/*
 * Base for answer lists drawn as a row of rating shapes. It holds the answers, theme and shape
 * name, and builds the shape drawable each row shows: it picks the icon from the shape name, tints
 * it with the answer color at the selected or unselected opacity, and caches the result. Every row
 * then shares the same two instances. Subclasses create and bind the rows and read selectedAnswer
 * and listener.
 */
package app.survey5;

import colors.Checks;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talsano.surveys.entities.colors.MicroColorControlOpacity;
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import java.util.Collection;
import java.util.List;

import Ub.f_2;

public abstract class BaseShapeAdapter extends RecyclerView.Adapter {
    /**
     * getItemCount reads this list's size directly, so any change to it needs an adapter
     * notification to keep the rows in step.
     */
    public final List answers;
    public final String shapeName;
    public final MicroColorScheme colorScheme;
    public AnswerListener listener;
    public Drawable selectedDrawable;
    public Drawable unselectedDrawable;
    /**
     * Null until assigned; nothing in this class sets it.
     */
    public QuestionPointAnswer selectedAnswer;

    public BaseShapeAdapter(List answers, MicroColorScheme colorScheme, String shapeName) {
        this.answers = answers;
        this.colorScheme = colorScheme;
        this.shapeName = shapeName;
    }

    /**
     * Returns the cached drawable for the requested state and creates it on the first call, using
     * that call's context for resources. If creation returns null, for example for an unknown
     * shape name, nothing is cached and every later call tries again.
     */
    public final Drawable getShapeDrawable(Context context, boolean selected) {
        if (selected) {
            Drawable drawable = this.selectedDrawable;
            if (drawable != null) {
                return drawable;
            } else {
                Drawable createdSelectedDrawable = createShapeDrawable(context, true);
                this.selectedDrawable = createdSelectedDrawable;
                return createdSelectedDrawable;
            }
        } else {
            Drawable drawable = this.unselectedDrawable;
            if (drawable != null) {
                return drawable;
            } else {
                Drawable createdUnselectedDrawable = createShapeDrawable(context, false);
                this.unselectedDrawable = createdUnselectedDrawable;
                return createdUnselectedDrawable;
            }
        }
    }

    public final Drawable createShapeDrawable(Context context, boolean selected) {
        Drawable drawable;
        String shapeName = this.shapeName;
        if (shapeName != null) {
            // A matching hash is not enough on its own: the equals check in each case must also
            // pass, or drawable stays null.
            switch (shapeName.hashCode()) {
                case -1221256979: {
                    drawable = shapeName.equals("hearts") ? ContextCompat.getDrawable(context, R.drawable.ic_heart) : null;
                    break;
                }
                case -874346147: {
                    drawable = shapeName.equals("thumbs") ? ContextCompat.getDrawable(context, R.drawable.ic_thumbs_up) : null;
                    break;
                }
                case 109757537: {
                    drawable = shapeName.equals("stars") ? ContextCompat.getDrawable(context, R.drawable.ic_star) : null;
                    break;
                }
                default:
                    drawable = null;
                    break;
            }
        } else {
            drawable = null;
        }
        // A null or unrecognised shape name yields no drawable, and callers get null.
        if (drawable == null) {
            return null;
        }
        float opacity = selected
                ? MicroColorControlOpacity.ShapeSelected.getOpacityValue()
                : MicroColorControlOpacity.ShapeNotSelected.getOpacityValue();

        int answer = this.colorScheme.getAnswer();
        int red = Color.red(answer);
        int green = Color.green(answer);
        int blue = Color.blue(answer);

        int colorFilter =
                Checks.withOpacity(255, opacity, red, green, blue);
        // SRC_IN keeps the icon's outline and fills it with the tint, so the selected and
        // unselected drawables differ only in opacity.
        ColorFilter compose = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(colorFilter, BlendModeCompat.SRC_IN);
        // Mutate so the tint does not leak into other users of the same drawable.
        Drawable mutate = drawable.mutate();
        f_2.D(mutate, "mutate(...)");
        mutate.setColorFilter(compose);
        return mutate;
    }

    @Override
    public final int getItemCount() {
        return ((Collection<?>) this.answers).size();
    }
}
