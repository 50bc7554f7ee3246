/*
 * Abstract Kind subclass with no members, extended by DualKind.
 */
package app.launcher.metadata;

public abstract class KindBase extends Kind {
}
