/*
 * Base for list items that carry a layout resource id, set at construction and changeable later.
 */
package app.base;

public abstract class BaseLayoutItem {
    private int layoutRes;

    public BaseLayoutItem(int i) {
        this.layoutRes = i;
    }

    public final int getLayoutRes() {
        return this.layoutRes;
    }

    public final void setLayoutRes(int i) {
        this.layoutRes = i;
    }
}
