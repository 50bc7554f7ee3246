/*
 * Abstract Kind subclass with no members, extended by QuadKind.
 */
package app.launcher.metadata;

public abstract class QuadKindBase extends Kind {
}
