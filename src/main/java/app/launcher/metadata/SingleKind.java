/*
 * Kind that exposes one shared instance and declares no other members.
 */
package app.launcher.metadata;

public final class SingleKind extends Kind {

  public static final SingleKind instance = new SingleKind();
}
