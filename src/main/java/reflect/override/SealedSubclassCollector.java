/*
 * Finds the subclasses of a deserialized sealed class by scanning scopes for classes whose
 * supertypes refer to it. getSealedSubclasses first searches the enclosing package's member scope
 * without descending, then the class's own inner classes recursively. Both passes add to one
 * LinkedHashSet, so a class found twice appears only once. collectSubclasses resolves expect
 * classes to an actual class before the supertype test.
 */
package reflect.override;

import app.backup.BackupFileComparator;

import collections.CollectionOps;
import kotlin.collections.EmptyList;

import deserialized.DeserializedClass;
import deserialized.DeserializedTypeAlias;

import descriptors.ClassDecl;
import descriptors.ClassModality;
import descriptors.Classifier;
import descriptors.Declaration;
import descriptors.PackageFragment;
import descriptors.TypeAlias;

import java.util.Collection;
import java.util.LinkedHashSet;

import lookup.LookupReason;

import names.DeclName;

import runtime.RuntimeChecks;

import scope.KindFilter;
import scope.Scope;

import scopes.ScopeQueries;

import support.UtilBase;

import types.TypeRef;

public abstract class SealedSubclassCollector extends UtilBase {
   public static Collection getSealedSubclasses(DeserializedClass sealedClass) {
      ClassModality sealed = ClassModality.SEALED;
      // Any modality other than SEALED yields an empty list without scanning.
      if (sealedClass.modality != sealed) {
         return EmptyList.INSTANCE;
      } else {
         LinkedHashSet subclasses = new LinkedHashSet<>();
         Declaration container = sealedClass.containingDeclaration;
         if (container instanceof PackageFragment) {
            collectSubclasses(sealedClass, subclasses, ((PackageFragment) container).getMemberScope(), false);
         }

         collectSubclasses(sealedClass, subclasses, sealedClass.getInnerClassesScope(), true);
         // The set is sorted with a BackupFileComparator, so the returned order need not follow
         // scope order.
         return (Collection) CollectionOps.sortedWith(subclasses, new BackupFileComparator(21));
      }
   }

   public static final void collectSubclasses(DeserializedClass sealedClass, LinkedHashSet subclasses, Scope scope, boolean recursive) {
      for (Declaration declaration : (Collection<Declaration>) ScopeQueries.contributedDescriptors(scope, KindFilter.CLASSIFIERS, 2)) {
         if (declaration instanceof ClassDecl) {
            ClassDecl candidate = (ClassDecl) declaration;
            // An expect class is looked up again by name in the same scope; a type alias is
            // replaced by its expanded class, and anything else drops the candidate.
            if (candidate.isExpect()) {
               DeclName name = candidate.getName();
               RuntimeChecks.checkExpression(name, "descriptor.name");
               Classifier classifier = scope.findClassifier(name, LookupReason.WHEN_GET_ALL_DESCRIPTORS);
               if (classifier instanceof ClassDecl) {
                  candidate = (ClassDecl) classifier;
               } else if (classifier instanceof TypeAlias) {
                  candidate = ((DeserializedTypeAlias) classifier).getExpandedClass();
               } else {
                  candidate = null;
               }
            }

            if (candidate == null) {
               continue;
            }

            int state = DescriptorChecks.STATE;
            for (TypeRef supertype : (Collection<TypeRef>) candidate.getTypeConstructor().getSupertypes()) {
               // One supertype that refers to the sealed class is enough, and the break stops the
               // candidate from being tested again.
               if (DescriptorChecks.typeRefersTo(supertype, sealedClass)) {
                  subclasses.add(candidate);
                  break;
               }
            }

            // Recursion enters each class's inner scope whether or not that class matched, so
            // nested subclasses inside unrelated classes are still found.
            if (recursive) {
               Scope innerScope = candidate.getInnerClassesScope();
               RuntimeChecks.checkExpression(innerScope, "refinedDescriptor.unsubstitutedInnerClassesScope");
               collectSubclasses(sealedClass, subclasses, innerScope, recursive);
            }
         }
      }
   }
}
