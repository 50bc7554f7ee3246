/*
 * Kind with a single shared instance field and no other members of its own.
 */
package app.launcher.metadata;

public final class SoleKind extends Kind {

  public static final SoleKind instance = new SoleKind();
}
