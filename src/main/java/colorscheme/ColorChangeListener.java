/*
 * Callback interface that receives a ColorItem through onColorChange.
 */
package colorscheme;

public interface ColorChangeListener {
    void onColorChange(ColorItem colorItem);
}
