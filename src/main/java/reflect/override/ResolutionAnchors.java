/*
 * Holds one shared AnchorDescriptor named ResolutionAnchorProvider, created when the class loads.
 */
package reflect.override;

import capability.AnchorDescriptor;

public abstract class ResolutionAnchors {
    public static final AnchorDescriptor resolutionAnchor = new AnchorDescriptor("ResolutionAnchorProvider", 3);
}
