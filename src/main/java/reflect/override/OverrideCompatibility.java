/*
 * Declaration order fixes ordinals 0 to 2, which EnumSwitchMaps maps to case numbers.
 */
package reflect.override;

public enum OverrideCompatibility {
    OVERRIDABLE,
    INCOMPATIBLE,
    CONFLICT
}
