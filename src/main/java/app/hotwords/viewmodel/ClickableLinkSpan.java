/*
 * Span for clickable text that runs a Kotlin Function0 on click and, since updateDrawState does
 * not call the superclass, drops the underline and keeps the paint's own text colour instead of
 * the link colour.
 */
package app.hotwords.viewmodel;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkSpan extends ClickableSpan {
    public final Function0 action;
    public ClickableLinkSpan(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        action.invoke();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        ds.setUnderlineText(false);
    }
}
