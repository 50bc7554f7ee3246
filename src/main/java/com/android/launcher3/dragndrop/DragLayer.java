package com.android.launcher3.dragndrop;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.Launcher;
import com.android.launcher3.views.BaseDragLayer;

/** The launcher's drag layer: it holds the workspace and the hotseat. */
public class DragLayer extends BaseDragLayer<Launcher> {

    public DragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
