package com.welrovan.android.custom_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * The app's card, the root of its list item layouts.
 */
public class AppCardView extends CardView {
    public AppCardView(Context context) {
        super(context);
    }

    public AppCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
