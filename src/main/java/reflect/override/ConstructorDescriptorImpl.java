/*
 * Concrete constructor descriptor that adds no state or behavior of its own.
 */
package reflect.override;

import annotations.AnnotationSet;

import descriptors.CallableKind;
import descriptors.ClassDecl;
import descriptors.Constructor;
import descriptors.SourceRef;

import impl.ClassConstructorBase;

public final class ConstructorDescriptorImpl extends ClassConstructorBase {
   /**
    * Owner, original, annotations, primary flag, kind and source are all passed to
    * ClassConstructorBase unchanged and in the same order.
    */
   public ConstructorDescriptorImpl(ClassDecl owner, Constructor original, AnnotationSet annotations, boolean isPrimary, CallableKind kind, SourceRef source) {
      super(owner, original, annotations, isPrimary, kind, source);
   }
}
