/*
 * Per-property record: count of started animations and latest target value.
 */
package animation;

//部分属性动画类
public final class PropertyValue {
    public int count;
    public Float value;
}
