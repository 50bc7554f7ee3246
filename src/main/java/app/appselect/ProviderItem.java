/*
 * Wraps a provider's FontItemHolder as a PickerAdapter row of view type 1, which gets a
 * ProviderHolder; isFixed returns false, so ReorderCallback lets it be dragged.
 */
package app.appselect;

import font.FontItemHolder;

public final class ProviderItem extends BaseItem {
    public final int type;
    public final FontItemHolder info;

    public ProviderItem(FontItemHolder fontItemHolder) {
        this.info = fontItemHolder;
        this.type = 1;
    }

    @Override // app.appselect.BaseItem
    public final boolean isFixed() {
        return false;
    }

    @Override // app.appselect.BaseItem
    public final int getType() {
        return this.type;
    }
}
