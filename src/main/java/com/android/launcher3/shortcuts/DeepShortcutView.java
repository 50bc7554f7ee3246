/*
 * A popup row that, once inflated, finds its label and icon children by id and hands them out.
 */
package com.android.launcher3.shortcuts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.R;

/** One row of a popup: an icon and a label. */
public class DeepShortcutView extends FrameLayout {
    private BubbleTextView mBubbleText;
    private View mIconView;

    public DeepShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Until onFinishInflate runs, or if the layout lacks these ids, both getters return null.
        mBubbleText = findViewById(R.id.bubble_text);
        mIconView = findViewById(R.id.icon);
    }

    public BubbleTextView getBubbleText() {
        return mBubbleText;
    }

    public View getIconView() {
        return mIconView;
    }
}
