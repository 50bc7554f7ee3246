/*
 * Builds the radio-button rows of a single-choice list dialog from either `ProviderInfo` or
 * `PackageOption` items. The constructor used fixes the item type. Each row shows an icon and a
 * title, and the package name too when the preference for showing package names is on. A row's
 * radio is checked when its package name equals `selected`. The check-change and row-click
 * listeners each receive this adapter and the row's item.
 */
package app.settings2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import app.appselect.CheckChangeListener;
import app.bridge2.LambdaDispatcher;
import app.bridge2.ScreenButtonClickListener;
import app.options.PackageOption;
import app.ui.ThemeUtils;

import colorscheme.ColorEventBus;

import com.android.launcher3.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableListAdapter extends ArrayAdapter<Object> {

    /**
     * This is the same list handed to `ArrayAdapter`, so the count and the items `getView` reads
     * cannot get out of step.
     */
    public final List items;
    public final Function1 onSelect;
    public final String selected;
    public final boolean showSummary;
    /**
     * The accent color is read once at construction, so a color change made while the list is open
     * does not re-tint the rows.
     */
    public final int tintColor;
    // 0: ProviderInfo items, 1: PackageOption items
    public final int viewType;

    public SelectableListAdapter(Context context, ArrayList arrayList, String str, LambdaDispatcher dispatcher) {
        super(context, 2131624559, 0, arrayList);
        this.viewType = 0;
        Intrinsics.checkNotNullParameter(str, "selected");
        this.items = arrayList;
        this.selected = str;
        this.onSelect = dispatcher;
        // The accent color and the show-package-names preference are read once here, so an open
        // list keeps the values it was built with.
        this.tintColor = ColorEventBus.Companion.getInstance(context).getAccentColor();
        this.showSummary = ThemeUtils.getLawnchairPrefs(context).getShowPackageNames();
    }

    public SelectableListAdapter(Context context, ArrayList arrayList, String str, LambdaDispatcher dispatcher, int variant) {
        super(context, 2131624559, 0, arrayList);
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(str, "selected");
        this.items = arrayList;
        this.selected = str;
        this.onSelect = dispatcher;
        this.tintColor = ColorEventBus.Companion.getInstance(context).getAccentColor();
        this.showSummary = ThemeUtils.getLawnchairPrefs(context).getShowPackageNames();
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        TextView textView2;
        TextView textView3;
        int viewType = this.viewType;
        int tintColor = this.tintColor;
        String selected = this.selected;
        boolean showSummary = this.showSummary;
        List list = this.items;
        switch (viewType) {
            case 1:
                // `list.get(position)` is cast to `PackageOption`. A list built with this
                // constructor but holding other item types throws `ClassCastException` at this
                // point.
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View viewInflate = View.inflate(getContext(), 2131624559, null);
                PackageOption option = (PackageOption) list.get(position);
                ImageView imageView = (ImageView) viewInflate.findViewById(android.R.id.icon);
                if (imageView != null) {
                    imageView.setImageDrawable(option.getIcon());
                }
                TextView textView4 = (TextView) viewInflate.findViewById(android.R.id.title);
                if (textView4 != null) {
                    textView4.setText(option.title);
                }
                // The summary view is only filled and shown when `showSummary` is true. Otherwise
                // it keeps whatever visibility the layout gives it.
                if (showSummary && (textView2 = (TextView) viewInflate.findViewById(android.R.id.summary)) != null) {
                    textView2.setText(option.packageName);
                    ThemeUtils.setVisible(textView2, true);
                }
                RadioButton radioButton = (RadioButton) viewInflate.findViewById(R.id.radio);
                if (radioButton != null) {
                    // `Intrinsics.areEqual` is null-tolerant, so a null package name only matches
                    // when `selected` is also null, which the constructor forbids. With `selected`
                    // equal to `"a.b"`, only the row whose package is `"a.b"` starts checked.
                    radioButton.setChecked(Intrinsics.areEqual(option.packageName, selected));
                    radioButton.setOnCheckedChangeListener(new CheckChangeListener(2, this, option));
                    ThemeUtils.tintButton(radioButton, tintColor);
                }
                // The listener is set on the whole row as well as on the radio, so tapping
                // anywhere on the row reaches the adapter.
                viewInflate.setOnClickListener(new ScreenButtonClickListener(7, this, option));
                return viewInflate;
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View viewInflate2 = View.inflate(getContext(), 2131624559, null);
                // `ProviderInfo` rows follow the same steps as the `PackageOption` branch, reading
                // the item's fields directly.
                ProviderInfo providerInfo = (ProviderInfo) list.get(position);
                ImageView imageView2 = (ImageView) viewInflate2.findViewById(android.R.id.icon);
                if (imageView2 != null) {
                    imageView2.setImageDrawable(providerInfo.icon);
                }
                TextView textView5 = (TextView) viewInflate2.findViewById(android.R.id.title);
                if (textView5 != null) {
                    textView5.setText(providerInfo.title);
                }
                if (showSummary && (textView3 = (TextView) viewInflate2.findViewById(android.R.id.summary)) != null) {
                    textView3.setText(providerInfo.packageName);
                    ThemeUtils.setVisible(textView3, true);
                }
                RadioButton radioButton2 = (RadioButton) viewInflate2.findViewById(R.id.radio);
                if (radioButton2 != null) {
                    // The radio shows `true` only for the row whose package name equals
                    // `selected`, for example `"a.b"`.
                    radioButton2.setChecked(Intrinsics.areEqual(providerInfo.packageName, selected));
                    radioButton2.setOnCheckedChangeListener(new CheckChangeListener(1, this, providerInfo));
                    ThemeUtils.tintButton(radioButton2, tintColor);
                }
                viewInflate2.setOnClickListener(new ScreenButtonClickListener(6, this, providerInfo));
                return viewInflate2;
        }
    }
}
