package com.android.launcher3.icons;

import android.content.ComponentName;

/** Something with a component whose label the icon cache keeps. */
public interface ComponentWithLabel {

    ComponentName getComponent();
}
