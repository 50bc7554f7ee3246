package com.android.launcher3.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The top view of a launcher activity, over which floating views and drags are shown. */
public class BaseDragLayer<T extends Context & ActivityContext> extends FrameLayout {
    protected final T mActivity;

    @SuppressWarnings("unchecked")
    public BaseDragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mActivity = (T) context;
    }
}
