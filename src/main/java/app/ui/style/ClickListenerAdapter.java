package app.ui.style;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** Runs a binding's action on each click of the view it is set on. */
public final class ClickListenerAdapter implements View.OnClickListener {
    public final Function0<?> action;

    public ClickListenerAdapter(Function0<?> action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke();
    }
}
