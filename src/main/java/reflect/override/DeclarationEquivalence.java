/*
 * Decides whether two declarations denote the same thing, using a rule for each kind. Classes
 * compare by type constructor; type parameters by owner and index; callables by name, expect flag,
 * container and two-way overridability; package fragments by package name; anything else by
 * equals. Checks recurse upward through containers, so two members match only when their enclosing
 * classes or packages match too. getOriginalSource follows fake overrides to a real declaration's
 * source, which lets copies of one declaration in the same container count as equal when
 * allowCopies is set.
 */
package reflect.override;

import callbacks.TypeMatcher;

import collections.CollectionOps;

import descriptors.CallableDecl;
import descriptors.CallableKind;
import descriptors.CallableMember;
import descriptors.ClassDecl;
import descriptors.Classifier;
import descriptors.Declaration;
import descriptors.MemberDecl;
import descriptors.PackageFragment;
import descriptors.SourceRef;
import descriptors.TypeParameter;

import app.callbacks3.BinaryAction;

import impl.PackageFragmentBase;

import java.util.Collection;

import runtime.RuntimeChecks;

public final class DeclarationEquivalence {
   public static final DeclarationEquivalence INSTANCE = new DeclarationEquivalence();

   /**
    * Steps from each fake override to the first of its overridden members, stopping at a callable
    * of another kind or at a non-member; returns null when a fake override overrides nothing.
    */
   public static SourceRef getOriginalSource(CallableDecl callable) {
      // walks fake overrides back to the declaration they come from
      while (callable instanceof CallableMember) {
         CallableMember member = (CallableMember) callable;
         if (member.getKind() != CallableKind.FAKE_OVERRIDE) {
            break;
         }

         Collection overridden = member.getOverridden();
         RuntimeChecks.checkExpression(overridden, "overriddenDescriptors");
         callable = (CallableMember) CollectionOps.firstOrNull((Iterable) overridden);
         if (callable == null) {
            return null;
         }
      }

      return callable.getSource();
   }

   /**
    * allowCopies lets two callables in one container match when their original sources agree, and
    * distinguishExpect makes expect and non-expect members differ; container comparisons always
    * pass distinguishExpect as true.
    */
   public final boolean areEquivalent(Declaration first, Declaration second, boolean allowCopies, boolean distinguishExpect) {
      boolean equivalent;
      if (first instanceof ClassDecl && second instanceof ClassDecl) {
         Classifier firstClassifier = (ClassDecl) first;
         Classifier secondClassifier = (ClassDecl) second;
         equivalent = RuntimeChecks.areEqual(firstClassifier.getTypeConstructor(), secondClassifier.getTypeConstructor());
      } else if (first instanceof TypeParameter && second instanceof TypeParameter) {
         // Type parameters use DefaultCallableEquivalence to compare owners that are themselves
         // callables.
         equivalent = this.areEquivalentCallables((TypeParameter) first, (TypeParameter) second, allowCopies, DefaultCallableEquivalence.INSTANCE);
      } else if (first instanceof CallableDecl && second instanceof CallableDecl) {
         CallableDecl a = (CallableDecl) first;
         CallableDecl b = (CallableDecl) second;
         RuntimeChecks.checkParameter(a, "a");
         RuntimeChecks.checkParameter(b, "b");
         boolean same = RuntimeChecks.areEqual(a, b);
         equivalent = true;
         if (!same) {
            // For example, two functions named foo in the same class fail here when allowCopies is
            // false, as does any pair where either side is excluded by DescriptorChecks.
            if (RuntimeChecks.areEqual(a.getName(), b.getName())
                  && (!distinguishExpect || !(a instanceof MemberDecl) || !(b instanceof MemberDecl) || ((MemberDecl) a).isExpect() == ((MemberDecl) b).isExpect())
                  && (!RuntimeChecks.areEqual(a.getContainer(), b.getContainer()) || allowCopies && RuntimeChecks.areEqual(getOriginalSource(a), getOriginalSource(b)))
                  && !DescriptorChecks.isExcluded(a) && !DescriptorChecks.isExcluded(b)) {
               Declaration firstContainer = a.getContainer();
               Declaration secondContainer = b.getContainer();
               // The pair is rejected if either container is itself a callable member; otherwise
               // the two containers must match recursively.
               if (!(firstContainer instanceof CallableMember) && !(secondContainer instanceof CallableMember) ? this.areEquivalent(firstContainer, secondContainer, allowCopies, true)
                     : Boolean.FALSE.booleanValue()) {
                  // The matcher carries allowCopies into the override check, so allowed copies are
                  // also treated as matching while overridability is tested.
                  TypeMatcher matcher = new TypeMatcher(a, b, allowCopies);
                  OverrideChecker checker = new OverrideChecker(matcher);
                  Overridability result = checker.checkOverridability(a, b, null, true).getResult();
                  Overridability overridable = Overridability.OVERRIDABLE;
                  // both directions must be overridable
                  if (result != overridable || checker.checkOverridability(b, a, null, true).getResult() != overridable) {
                     equivalent = false;
                  }
               } else {
                  equivalent = false;
               }
            } else {
               equivalent = false;
            }
         }
      } else {
         // Package fragments match by package name, so two distinct fragment objects of one
         // package are equal.
         equivalent = first instanceof PackageFragment && second instanceof PackageFragment
               ? RuntimeChecks.areEqual(((PackageFragmentBase) first).packageName, ((PackageFragmentBase) second).packageName)
               : RuntimeChecks.areEqual(first, second);
      }

      return equivalent;
   }

   /**
    * Two different type parameters of the same owner never match; otherwise the owners must be
    * equivalent and the indices equal, e.g. T at index 0 of f in one class and T at index 0 of a
    * copy of f.
    */
   public final boolean areEquivalentCallables(TypeParameter a, TypeParameter b, boolean allowCopies, BinaryAction equivalentCallables) {
      RuntimeChecks.checkParameter(a, "a");
      RuntimeChecks.checkParameter(b, "b");
      RuntimeChecks.checkParameter(equivalentCallables, "equivalentCallables");
      boolean same = RuntimeChecks.areEqual(a, b);
      boolean result = true;
      if (same) {
         return true;
      } else if (RuntimeChecks.areEqual(a.getContainer(), b.getContainer())) {
         return false;
      } else if (!this.areParentsEquivalent(a, b, equivalentCallables, allowCopies)) {
         return false;
      } else if (a.getIndex() != b.getIndex()) {
         result = false;
      }

      return result;
   }

   /**
    * Containers that are callables cannot go through areEquivalent here, so they go to the
    * supplied callback, whose result must be a Boolean.
    */
   public final boolean areParentsEquivalent(Declaration first, Declaration second, BinaryAction equivalentCallables, boolean allowCopies) {
      Declaration firstContainer = first.getContainer();
      Declaration secondContainer = second.getContainer();
      boolean equivalent;
      if (!(firstContainer instanceof CallableMember) && !(secondContainer instanceof CallableMember)) {
         equivalent = this.areEquivalent(firstContainer, secondContainer, allowCopies, true);
      } else {
         equivalent = ((Boolean) equivalentCallables.invoke(firstContainer, secondContainer)).booleanValue();
      }

      return equivalent;
   }
}
