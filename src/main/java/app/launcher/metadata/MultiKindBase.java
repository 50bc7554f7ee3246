/*
 * Abstract Kind subclass with no members, extended by MultiKind.
 */
package app.launcher.metadata;

public abstract class MultiKindBase extends Kind {
}
