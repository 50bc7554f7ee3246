package ch.android.launcher.iconpack;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * An installed icon pack: an app whose appfilter.xml (res/xml) maps app components to drawables of
 * its own. loadIcons lists every drawable the filter names, once each, in the filter's order; a
 * calendar entry names the drawable of the day (its prefix and the day of month). The names are
 * read once, and again after onDateChanged.
 */
public class IconPackState {
    /** Icons handed on per batch, so the picker fills in while the rest load. */
    private static final int BATCH_SIZE = 20;

    public final Context context;
    public final String packageName;
    private LinkedHashSet<String> names;

    public IconPackState(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    /** The pack's app label. */
    public String getTitle() {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    /**
     * Reads the pack's filter and hands its icons on in batches, each mapped by mapper, to sink.
     * It stops once token gives another value than at the start (the picker closed).
     */
    public void loadIcons(Function0 token, Function1 sink, Function1 mapper) {
        Object start = token.invoke();
        Resources res;
        try {
            res = context.getPackageManager().getResourcesForApplication(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        LinkedHashSet<String> names = this.names;
        if (names == null) {
            names = drawableNames(res);
            this.names = names;
        }
        List<Object> batch = new ArrayList<>();
        for (String name : names) {
            int id = res.getIdentifier(name, "drawable", packageName);
            if (id == 0) {
                continue;
            }
            batch.add(mapper.invoke(new DrawableEntry(res, id, name)));
            if (batch.size() == BATCH_SIZE) {
                if (token.invoke() != start) {
                    return;
                }
                sink.invoke(batch);
                batch = new ArrayList<>();
            }
        }
        if (!batch.isEmpty() && token.invoke() == start) {
            sink.invoke(batch);
        }
    }

    /** The day changed: the names (the calendar icon of the day among them) are read again. */
    public void onDateChanged() {
        names = null;
    }

    /** The drawable names of the filter's items, once each. */
    private LinkedHashSet<String> drawableNames(Resources res) {
        LinkedHashSet<String> names = new LinkedHashSet<>();
        int filter = res.getIdentifier("appfilter", "xml", packageName);
        if (filter == 0) {
            return names;
        }
        try (XmlResourceParser parser = res.getXml(filter)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                    String drawable = parser.getAttributeValue(null, "drawable");
                    if (drawable != null && !drawable.isEmpty()) {
                        names.add(drawable);
                    }
                } else if (event == XmlPullParser.START_TAG && "calendar".equals(parser.getName())) {
                    String prefix = parser.getAttributeValue(null, "prefix");
                    if (prefix != null) {
                        names.add(prefix + Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                    }
                }
            }
        } catch (Exception e) {
            // A broken filter lists the icons read before the fault.
        }
        return names;
    }

    /** One drawable of the pack. */
    final class DrawableEntry extends IconPackItem {
        final Resources res;
        final int id;
        final String name;

        DrawableEntry(Resources res, int id, String name) {
            this.res = res;
            this.id = id;
            this.name = name;
        }

        @Override
        public Drawable getIcon(int density) {
            return res.getDrawableForDensity(id, density, null);
        }

        @Override
        public String getLabel() {
            return name;
        }

        @Override
        public String getId() {
            return name;
        }

        @Override
        public boolean isAvailable() {
            return true;
        }

        @Override
        public PackKey toPackKey() {
            return new PackKey(packageName, name, null);
        }
    }
}
