/*
 * Hosts a tappable search card whose icon follows the selected search provider. On attach it
 * inflates the card layout once, animates its elevation in and sets itself as the click listener,
 * then refreshes the icon and calls the subclass's bindContent. A click either sends an ordered
 * broadcast carrying the card's screen bounds and icon offset, or asks the provider to start its
 * own search. The window focus and visibility callbacks share the focused and alphaDimmed flags to
 * hide the card while the window lacks focus and show it again afterwards.
 */
package app.launcher.search;

import app.recents.MultiBroadcastReceiverOtherKinds;

import app.weather.ActionDispatcher;

import app.search.SearchProvider;
import app.search.SearchProviderManager;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ch.android.launcher.globalsearch.providers.GoogleSearchProvider;

import com.android.launcher3.R;
import com.android.launcher3.Utilities;

public abstract class GlobalSearchView extends FrameLayout implements View.OnClickListener, SharedPreferences.OnSharedPreferenceChangeListener {
    public static final int DEFAULT_STATE = 0;
    public View contentView;
    /**
     * Target elevation in pixels for the entry animation, read from a dimension resource on each
     * inflation.
     */
    public float elevation;
    /**
     * Set when the card was hidden by focus loss, so later focus or visibility changes know to
     * restore alpha to 1.
     */
    public boolean alphaDimmed;
    public boolean focused;
    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    /**
     * Starts at 0, which is never a real layout id, so the first attach inflates; afterwards it
     * holds the inflated layout and later attaches reuse the card.
     */
    public int layoutRes = DEFAULT_STATE;

    public GlobalSearchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        new ArgbEvaluator();
        // Registers for preference changes so onSharedPreferenceChanged can refresh the icon when
        // the provider setting changes.
        Utilities.getLawnchairPrefs(context).sharedPrefs.registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Called on every attach after the icon refresh, so implementations may run repeatedly against
     * the same content view.
     */
    public abstract void bindContent();

    public final void updateSearchIcon() {
        // Does nothing until the card is inflated; the layout must contain an ImageView with id
        // g_icon.
        if (contentView != null) {
            SearchProvider provider = ((SearchProviderManager) SearchProviderManager.INSTANCE.getInstance(getContext())).getProvider();
            ((ImageView) contentView.findViewById(R.id.g_icon)).setImageDrawable(provider.getIcon(true));
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Inflates only when the stored layout id differs, and removes any older content view
        // first.
        if (R.layout.smart_space_card != layoutRes) {
            layoutRes = R.layout.smart_space_card;
            if (contentView != null) {
                removeView(contentView);
            }
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.smart_space_card, this, false);
            elevation = (float) getResources().getDimensionPixelSize(R.dimen.smart_space_elevation);
            addView(contentView);
            // Animates the card's elevation from 0 up to the resource value over 200 ms, easing in
            // and out.
            ObjectAnimator animator = ObjectAnimator.ofFloat(contentView, "elevation", new float[]{0.0f, elevation});
            animator.setDuration(200);
            animator.setInterpolator(interpolator);
            animator.start();
            // If the card was dimmed before this inflation, the new content starts fully
            // transparent and focus is cleared, so the next focus gain restores it.
            if (alphaDimmed) {
                focused = false;
                alphaDimmed = true;
                if (contentView != null) {
                    contentView.setAlpha(0f);
                }
            }

            contentView.setOnClickListener(this);
        }
        // Runs on every attach, even when nothing was inflated, so the icon and bound content stay
        // current.
        updateSearchIcon();
        bindContent();
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onClick(View view) {
        SearchProviderManager providerManager = (SearchProviderManager) SearchProviderManager.INSTANCE.getInstance(getContext());
        // Only the provider type checked here takes the broadcast path; any other provider handles
        // the search itself below.
        if (providerManager.getProvider() instanceof GoogleSearchProvider) {
            Context context = getContext();
            int[] location = new int[2];
            contentView.getLocationOnScreen(location);
            // Source bounds are the card's rectangle in screen coordinates: a card at (100, 200)
            // sized 600 by 80 gives left 100, top 200, right 700, bottom 280.
            Rect rect = new Rect(location[0], location[1], contentView.getWidth() + location[0], location[1] + contentView.getHeight());
            Intent intent = new Intent("com.google.nexuslauncher.FAST_TEXT_SEARCH");
            intent.setSourceBounds(rect);
            Intent searchIntent = intent.putExtra("source_round_left", true).putExtra("source_round_right", true);
            View iconView = findViewById(R.id.g_icon);
            int[] iconLocation = new int[2];
            iconView.getLocationOnScreen(iconLocation);
            Point point = new Point();
            // Icon centre relative to the card's top-left corner: with the card at (100, 200) and
            // a 40 by 40 icon at (120, 220), the offset is (40, 40).
            point.x = (iconLocation[0] - rect.left) + (iconView.getWidth() / 2);
            point.y = (iconLocation[1] - rect.top) + (iconView.getHeight() / 2);
            // Sent as an ordered broadcast limited to one package, with a result receiver built
            // from this view.
            context.sendOrderedBroadcast(searchIntent.putExtra("source_logo_offset", point).setPackage("com.google.android.googlequicksearchbox").addFlags(1342177280), null, new MultiBroadcastReceiverOtherKinds(this, 6), null, 0, null, null);
            return;
        }
        providerManager.getProvider().startSearch(new ActionDispatcher(this, 1));
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the provider preference triggers a refresh; other keys are ignored.
        if ("pref_globalSearchProvider".equals(key)) {
            updateSearchIcon();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Losing focus while focused hides the card; gaining focus while unfocused restores it
        // only if it was hidden this way.
        if (!hasWindowFocus && focused) {
            focused = false;
            alphaDimmed = true;
            if (contentView != null) {
                contentView.setAlpha(0f);
            }
        } else if (hasWindowFocus && !focused) {
            focused = true;
            if (alphaDimmed) {
                alphaDimmed = false;
                if (contentView != null) {
                    contentView.setAlpha(1f);
                }
            }
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Any window visibility change clears focused and undoes a focus-loss dimming, so the card
        // shows again and the next focus gain sets focused.
        focused = false;
        if (alphaDimmed) {
            alphaDimmed = false;
            if (contentView != null) {
                contentView.setAlpha(1f);
            }
        }
    }
}
