package app.ui.style;

import com.welrovan.android.teltavo.R;

/**
 * The tabs of the -1 screen's pager, in page order, with each tab's title and icon.
 */
public enum HomeTab {
    HOME(0, R.string.tab_home, R.drawable.ic_tab_home),
    READ(1, R.string.tab_read, R.drawable.ic_tab_read),
    DEVOTIONAL(2, R.string.tab_devotional, R.drawable.ic_tab_devotional),
    LISTEN(3, R.string.tab_listen, R.drawable.ic_tab_listen);

    private final int position;
    private final int titleRes;
    private final int iconRes;

    HomeTab(int position, int titleRes, int iconRes) {
        this.position = position;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    /** The tab's name in deep links (lowercased: ...&tab=read). */
    public String getTitle() {
        switch (this) {
            case HOME: return "Home";
            case READ: return "Read";
            case DEVOTIONAL: return "Drasatra";
            default: return "Listen";
        }
    }

    public int getPosition() {
        return position;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }
}
