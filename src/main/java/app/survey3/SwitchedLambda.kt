/*
 * Packs many unrelated one-argument functions into one class. The integer kind is fixed at
 * construction and picks the branch of invoke that runs. captured is the single value that branch
 * closes over, cast to the type that branch expects. invoke handles some kinds itself and forwards
 * others to helper methods that switch on kind again, so a helper's else branch serves every kind
 * routed to it. Both the argument and captured are unchecked casts, so pairing a kind with a value
 * of another type throws ClassCastException at call time; kinds that only act return Unit.
 */
package app.survey3

import Ac.Q_2
import Dd.h_2
import Dd.j_2
import Fd.W_2
import Fd.i0_2
import Fd.k0_2
import Ic.p_2
import Ra.b_2
import Rb.q_2
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import app.metadata.M_2
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import util.reflect.B_2
import kotlin.jvm.internal.G_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.z_2
import pc.i_2
import qd.n_2
import rc.e
import sc.D_2
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import sc.d_2
import sc.g_2
import app.types2.T_2
import app.types2.a0_2
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

/**
 * Lambda(1) declares arity one, matching invoke's single parameter. Only kinds 5 and 10 never read
 * captured; every other branch casts it to a non-null type, which fails when captured is null.
 */
class SwitchedLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 7 asks module.e() for g of captured's u() with invariant variance. Kind 13 passes
     * captured to q. Kind 14 falls to else and returns captured itself, ignoring module.
     */
    fun moduleType(module: D_2): KotlinType {
        when (kind) {
            7 -> {
                val builtIns = module.e()
                return builtIns.g((captured as i_2).u(), Variance.INVARIANT)
            }
            13 -> {
                return module.e().q(captured as pc.l_2)
            }
            else -> {
                return captured as KotlinType
            }
        }
    }

    /**
     * Kind 6 accepts only descriptors whose kind is DECLARATION, then defers to e.b on f_4() cast
     * to g_2; any other kind yields false without calling f_4. Kind 8 takes the else branch: it
     * ignores descriptor and checks whether Q_2.j has the key I2.b_2.d returns for captured, so
     * every call gives the same answer unless that map changes.
     */
    fun matches(descriptor: d_2): Boolean {
        when (kind) {
            6 -> {
                if (descriptor.kind == CallableMemberDescriptor.Kind.DECLARATION) {
                    val classDescriptor = descriptor.f_4() as g_2
                    return e.b(classDescriptor)
                }
                return false
            }
            else -> {
                return Q_2.j.containsKey(I2.b_2.d(captured as T_2))
            }
        }
    }

    /**
     * Formats an element as "name: h()", e.g. names ["id"] with h() returning "Int" gives "id:
     * Int" for index 0. Kind 21 reads the arrays f and g of h_2, and kind 23 reads e and g(index)
     * of W_2. An index outside these arrays throws.
     */
    fun describeElement(index: Int): String {
        when (kind) {
            21 -> {
                val descriptor = captured as h_2
                return descriptor.f[index] + ": " + descriptor.g[index].h()
            }
            else -> {
                val descriptor = captured as W_2
                return descriptor.e[index] + ": " + descriptor.g(index).h()
            }
        }
    }

    /**
     * Kind 20 adds "type" then "value" and copies serializer.b into builder.a. Kind 22 only copies
     * b of captured into builder.a. Kind 24 takes the else branch and adds "first", "second" and
     * "third" from a() of the three serializers held by k0_2.
     */
    fun buildDescriptor(builder: Dd.a) {
        when (kind) {
            20 -> {
                Dd.a.a(builder, "type", i0_2.b)
                val serializer = captured as Cd.e
                // The value element's name embeds q() of serializer.a, e.g. q() returning "Foo"
                // gives "kotlinx.serialization.Polymorphic<Foo>".
                val info = "kotlinx.serialization.Polymorphic<" + serializer.a.q() + ">"
                // An empty array is passed, so the value descriptor gets no type parameter
                // descriptors.
                val typeParameterDescriptors = arrayOf<Dd.g_2>()
                val serialDescriptor = com.bumptech.glide.b_2.f(info, j_2.a, typeParameterDescriptors, Dd.i_2.a)
                Dd.a.a(builder, "value", serialDescriptor)
                builder.a = serializer.b
            }
            22 -> {
                builder.a = (captured as Fd.T_2).b
            }
            else -> {
                val serializer = captured as k0_2
                Dd.a.a(builder, "first", serializer.a_2.a())
                Dd.a.a(builder, "second", serializer.b.a())
                Dd.a.a(builder, "third", serializer.c.a())
            }
        }
    }

    /**
     * Kind 25 hands node to encoder.I under the tag q_2.v3 returns for encoder.a_2, cast to
     * String. Kind 26 stores node in field a of captured, replacing any earlier value, so after
     * several calls only the last node remains.
     */
    fun acceptNode(node: Gd.j_2) {
        when (kind) {
            25 -> {
                val encoder = captured as Hd.c_2
                val tag = q_2.v3(encoder.a_2) as String
                encoder.I(tag, node)
            }
            else -> {
                (captured as z_2).a = node
            }
        }
    }

    /**
     * Kind 0 ignores the text and only calls t() on captured. Kind 1 stores the text on the
     * answer. Kind 3 takes the else branch: it stores the text in question.d and reports a new
     * validation state only when listener a_2 is set.
     */
    fun acceptComment(comment: String) {
        when (kind) {
            0 -> {
                val noteViewModel = captured as b_2
                noteViewModel.t()
            }
            1 -> {
                (captured as QuestionPointAnswer).comment = comment
            }
            else -> {
                val question = captured as pb.a
                question.d = comment
                val listener = question.a_2
                if (listener != null) {
                    // The mandatory flag comes from question.b.value cast to
                    // SurveyQuestionSurveyPoint; the cast fails if that value holds another type.
                    val mandatory = (question.b.value as SurveyQuestionSurveyPoint).isMandatory
                    // A blank comment is only valid when the question is optional
                    val valid = !n_2.d2(question.d) || !mandatory
                    listener.d(QuestionValidationState(valid, false))
                }
            }
        }
    }

    /**
     * Kinds 0, 1 and 3 share acceptComment; 6 and 8 share matches; 7, 13 and 14 share moduleType;
     * 20, 22 and 24 share buildDescriptor; 21 and 23 share describeElement; 25 and 26 share
     * acceptNode.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                acceptComment(p1 as String)
                return Unit
            }
            1 -> {
                acceptComment(p1 as String)
                return Unit
            }
            2 -> {
                val answer = p1 as QuestionPointAnswer
                val area = captured as nb.a
                // The validation state goes to a_2.d before the answer goes to a_2.f, so the state
                // is reported first. Here the second argument is s().isMandatory, unlike the
                // constant false used in acceptComment.
                val questionValidationState = QuestionValidationState(area.r(), area.s().isMandatory)
                area.a_2.d(questionValidationState)
                val surveyAnswer = SurveyAnswer()
                surveyAnswer.questionAnswerId = answer.id
                surveyAnswer.content = answer.possibleAnswer
                // answer copies content, so both fields carry the point's possibleAnswer.
                surveyAnswer.answer = surveyAnswer.content
                area.a_2.f(surveyAnswer, true)
                return Unit
            }
            3 -> {
                acceptComment(p1 as String)
                return Unit
            }
            4 -> {
                val it = p1
                // Identity (===), not equality, decides here: only the captured object itself
                // prints as "(this Collection)", while an equal but distinct element uses
                // toString().
                return if (it === captured as Rb.a) "(this Collection)" else it.toString()
            }
            5 -> {
                val projection = p1 as B_2
                val variance = projection.a
                // A null variance renders as "*". Otherwise the type text gets a prefix, e.g. OUT
                // with type text "Foo" gives "out Foo", and INVARIANT gives "Foo" alone.
                val text = if (variance == null) {
                    "*"
                } else {
                    val type = projection.b
                    // G_2 types render through a(true); any other type falls back to toString().
                    val typeText = (type as? G_2)?.a(true) ?: type.toString()
                    when (variance) {
                        jc.C_2.INVARIANT -> typeText
                        jc.C_2.IN -> "in ".plus(typeText)
                        jc.C_2.OUT -> "out ".plus(typeText)
                    }
                }
                return text
            }
            6 -> {
                return matches(p1 as d_2)
            }
            7 -> {
                return moduleType(p1 as D_2)
            }
            8 -> {
                return matches(p1 as d_2)
            }
            9 -> {
                val scope = p1 as kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
                // Passes captured to b together with the fixed WHEN_GET_SUPER_MEMBERS value.
                return scope.b(captured as Qc.g_2, zc.e.WHEN_GET_SUPER_MEMBERS)
            }
            10 -> {
                val classVisitor = p1 as p_2
                // Both slots end up holding Ic.j_2.b, so c receives the class name plus two
                // identical arguments.
                val defaultArguments = arrayOfNulls<Ic.d_2>(2)
                val m = Ic.j_2.b
                defaultArguments[1] = m
                defaultArguments[0] = defaultArguments[1]
                classVisitor.c("java/util/Spliterator", *defaultArguments)
                return Unit
            }
            11 -> {
                val descriptor = p1 as d_2
                val parameter = captured as a0_2
                // parameter.r is used as a position in descriptor.x(). An out-of-range index
                // throws, and an element that is not a ValueParameterDescriptor fails the cast.
                val valueParameter = descriptor.x()[parameter.r] as ValueParameterDescriptor
                return valueParameter.type
            }
            12 -> {
                (captured as od.i_2).add(p1)
                return Unit
            }
            13 -> {
                return moduleType(p1 as D_2)
            }
            14 -> {
                return moduleType(p1 as D_2)
            }
            15 -> {
                val fileAnnotation = p1 as Lc.W_2
                val x = captured as M_2
                val collectorWarningState = x.a.d as kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
                return Q8.b_2.p0(fileAnnotation, collectorWarningState)
            }
            16 -> {
                val kotlinTypeRefiner = p1 as id.i_2
                return (captured as hd.B_2).i(kotlinTypeRefiner).c()
            }
            17 -> {
                // toInt truncates a fractional number, e.g. 2.9 becomes index 2; kinds 21 and 23
                // convert the same way.
                val index = (p1 as Number).toInt()
                return (captured as qd.g_2).h(index)
            }
            18 -> {
                val range = p1 as ic.e
                // captured is the character sequence and p1 the range, and both are passed to
                // n_2.x2.
                return n_2.x2(captured as CharSequence, range)
            }
            19 -> {
                (captured as T5.a).a()
                return Unit
            }
            20 -> {
                buildDescriptor(p1 as Dd.a)
                return Unit
            }
            21 -> {
                return describeElement((p1 as Number).toInt())
            }
            22 -> {
                buildDescriptor(p1 as Dd.a)
                return Unit
            }
            23 -> {
                return describeElement((p1 as Number).toInt())
            }
            24 -> {
                buildDescriptor(p1 as Dd.a)
                return Unit
            }
            25 -> {
                acceptNode(p1 as Gd.j_2)
                return Unit
            }
            26 -> {
                acceptNode(p1 as Gd.j_2)
                return Unit
            }
            else -> {
                // Any kind outside 0 to 26 returns captured cast to Cd.b_2, whatever p1 is.
                return captured as Cd.b_2
            }
        }
    }
}
