/*
 * Read-only description of a named, kind-tagged element with indexed nested entries, names, types
 * and annotations, plus flag and marker queries.
 */
package app.launcher.metadata;

import java.util.List;

public interface Descriptor  {

  Descriptor getNested(int index);

  String getFqName();

  Kind getKind();

  List getTypes(int index);

  int indexOfName(String name);

  boolean hasFlag(int mask);

  boolean isInline();

  boolean isMarked();

  List getAnnotations();

  int size();

  String getName(int index);
}
