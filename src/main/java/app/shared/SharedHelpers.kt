package app.shared

import app.callbacks3.UnaryAction
import app.di.network.Assertions
import app.dispatch.TypedAdapter
import app.types.SupertypeNode
import app.types2.JavaField
import app.consent.events.AcceptButtonEvent
import app.consent.events.CloseButtonEvent
import app.consent.events.RejectButtonEvent
import app.consent.events.SaveButtonEvent
import app.consent.events.SettingsButtonEvent
import builtins.BuiltInsUtils
import capture.CaptureUtils
import com.bumptech.glide.b_2
import debug.DebugInfo
import declarations.CallableDescriptor
import declarations.ClassDescriptor
import declarations.FunctionDescriptor
import declarations.PropertyDescriptor
import descriptors.DescriptorUtils
import encoding.Decoder
import encoding.Encoder
import factory.RuleParseException
import intents.IntentUtils
import java.lang.reflect.Method
import java.util.ArrayDeque
import java.util.concurrent.CancellationException
import javamodel.JavaClassDescriptor
import jsondecoding.JsonDecoder
import jsonencoding.JsonEncoder
import jvm.JvmTypes
import mapping.FunctionMapper
import mapping.MethodMappings
import mapping.PropertyMapper
import mapping.SignatureMappings
import mapping.SpecialFunctionMapper
import mapping.SpecialNameMapper
import mapping.SpecialNames
import mapping.SpecialSignatures
import net.consentmanager.sdk.consentlayer.model.valueObjects.CmpButtonEvent
import overrides.OverrideUtils
import paths.PathSegments
import paths.ResourcePath
import receivers.UndeliveredElementReceiver
import reflection.TypeNames
import runtime.ExecutionContext
import typesystem.KotlinType
import typesystem.SupertypeResult
import typesystem.SupertypeResultFactory
import typesystem.TypeConstructor
import typesystem.TypeConstructorSubstitution
import typesystem.TypeSubstitutor
import typesystem.Variance

@JvmField
val defaultOptions = TypedAdapter(6)

/**
 * CancellationException has no constructor taking a cause, so the cause is attached with initCause
 * right after construction, while the fresh exception has no cause set yet.
 */
fun newCancellationException(message: String?, cause: Throwable?): CancellationException {
    return CancellationException(message).apply { initCause(cause) }
}

/**
 * Builds the method name, then the parameter-type descriptors inside parentheses joined with no
 * separator, then the return-type descriptor, giving the shape name(params)return.
 */
fun Method.methodSignature(): String {

    val argsString = parameterTypes.joinToString("", "(", ")", transform = TypeNames.descriptorTransform)
    return name + argsString + JvmTypes.descriptor(returnType)
}

/**
 * Only checks the encoder type and returns nothing; for a non-Json encoder, error throws an
 * IllegalStateException that names the actual encoder class.
 */
public fun Encoder.requireJsonEncoder() {
    this as? JsonEncoder ?: error(
        "This serializer can be used only with Json format." +
                "Expected Encoder to be JsonEncoder, got ${this::class}")
}

/**
 * Same check as requireJsonEncoder, but returns the receiver already cast so callers can use
 * JsonDecoder members directly.
 */
public fun Decoder.requireJsonDecoder(): JsonDecoder =
    this as? JsonDecoder ?: error(
        "This serializer can be used only with Json format." +
                "Expected Decoder to be JsonDecoder, got ${this::class}")


fun <E> newUndeliveredElementHandler(
    onUndeliveredElement: UnaryAction<E>,
    element: E,
    coroutineContext: ExecutionContext
) =
    UndeliveredElementReceiver(onUndeliveredElement, element, 4, coroutineContext)


/**
 * Only when the handler throws is the wrapped exception handed to b_2.v together with the context;
 * a handler that succeeds leads to no further call.
 */
fun <E> callOnUndeliveredElement(onUndeliveredElement: UnaryAction<E>, element: E, context: ExecutionContext) {
    callUndeliveredElementCatching(onUndeliveredElement, element, null)?.let { b_2.v(context, it) }
}


/**
 * prev carries what earlier handler calls produced, so failures from several calls gather into one
 * exception. On success prev is returned unchanged, possibly null. On a throw, a new
 * RuleParseException wrapping the throwable is created when there is no prev, or when prev already
 * wraps that very throwable. Otherwise the throwable is passed to IntentUtils.addSuppressed with
 * prev, and prev is returned, so the first failure stays the main one.
 */
fun <E> callUndeliveredElementCatching(onUndeliveredElement: UnaryAction<E>, element: E, prev: RuleParseException?): RuleParseException? =
    try {
        onUndeliveredElement(element)
        prev
    } catch (ex: Throwable) {
        if (prev == null || prev.cause === ex) RuleParseException("Exception in undelivered element handler for $element", ex)
        else prev.apply { IntentUtils.addSuppressed(this, ex) }
    }

/**
 * Single-call form that starts with no earlier exception; it returns null when the handler does
 * not throw.
 */
fun <E> undeliveredElementException(onUndeliveredElement: UnaryAction<E>, element: E) =
    callUndeliveredElementCatching(onUndeliveredElement, element, null)

/** Uppercases the first character when it is an ASCII lowercase letter. */
public fun String.capitalize(): String {
    // Empty input has no first character to inspect and is returned as is.
    if (isEmpty()) return this

    val firstChar = this[0]
    // Only ASCII a to z are changed, so "foo" becomes "Foo", while "Foo", "1x" or a string
    // starting with a non-ASCII letter comes back as the same instance.
    if (firstChar !in 'a'..'z') {
        return this
    }

    val capitalizedChar = Character.toUpperCase(firstChar)

    val sb = StringBuilder(length)

    sb.append(capitalizedChar)

    sb.append(this, 1, length)

    return sb.toString()
}

/**
 * Throws a [NullPointerException] with [description] when the receiver is null.
 */
fun Any?.requireNonNullWithMessage(description: String?) {
    if (this == null) throw NullPointerException(description)
}


fun decodeResourcePath(encodedPath: String): ResourcePath {
    val endIndex = encodedPath.length
    Assertions.check(endIndex >= 2, "Invalid path \"%s\"", encodedPath)
    // A length of exactly 2 can only be the bare terminator pair that encodeResourcePath writes
    // for a path with no segments.
    if (endIndex == 2) {
        Assertions.check(
            encodedPath[0] == '\u0001' && encodedPath[1] == '\u0001',
            "Non-empty path \"%s\" had length 2",
            encodedPath
        )
        return ResourcePath.EMPTY
    }
    val segmentEnd = endIndex - 2
    val segments = ArrayList<String>()
    val segment = StringBuilder()
    var i = 0
    while (i < endIndex) {
        val segmentEndAbsolute = encodedPath.indexOf('\u0001', i)
        require(segmentEndAbsolute in 0..segmentEnd) { "Invalid encoded resource path: \"$encodedPath\"" }
        val codeIndex = segmentEndAbsolute + 1
        when (encodedPath[codeIndex]) {
            '\u0001' -> {
                // Text gathered from earlier escape pairs is joined with the rest of this segment;
                // a segment without escapes is cut out directly with substring.
                if (segment.isNotEmpty()) {
                    segment.append(
                        encodedPath,
                        i,
                        segmentEndAbsolute
                    ) // add the final part of the segment
                    segments.add(segment.toString())
                    segment.setLength(0) // clear the segment using the same builder
                } else {
                    segments.add(
                        encodedPath.substring(
                            i,
                            segmentEndAbsolute
                        )
                    ) // add the full segment
                }
            }

            '\u0011' -> {
                segment.append(encodedPath, i, codeIndex) // add the text up to and including the escaped separator character
            }

            '\u0010' -> {
                segment.append(encodedPath, i, segmentEndAbsolute) // add the text before the escape
                segment.append('\u0000') // add the null character
            }

            else -> {
                throw IllegalArgumentException("Invalid encoded resource path: \"$encodedPath\"")
            }
        }
        i = codeIndex + 1
    }
    return if (segments.isEmpty()) ResourcePath.EMPTY else ResourcePath(
        segments
    )
}


/**
 * Only callables whose own name is in MethodMappings.names, or whose original declaration's name
 * is in SpecialSignatures.names, are candidates. Functions then go to FunctionMapper, and both
 * properties and JavaField go to PropertyMapper. Any other kind, or a name found in neither table,
 * gives null.
 */
fun CallableDescriptor.mapToKotlinBuiltIn(): CallableDescriptor? =
    if (name in MethodMappings.names || DescriptorUtils.original(this).name in SpecialSignatures.names) {
        when (this) {
            is FunctionDescriptor            -> DescriptorUtils.mapTo(this, FunctionMapper)
            is PropertyDescriptor            -> DescriptorUtils.mapTo(this, PropertyMapper)
            is JavaField                     -> DescriptorUtils.mapTo(this, PropertyMapper)
            else                             -> null
        }
    } else {
        null
    }

val JavaField.isMappedBuiltIn: Boolean
    get() = mapToKotlinBuiltIn() != null


/**
 * Tries the built-in mapping first and falls back to SpecialNameMapper only when that yields null
 * and SpecialNames reports the name as special.
 */
fun CallableDescriptor.mapToKotlinOrJavaClass(): CallableDescriptor? =
    this.mapToKotlinBuiltIn() ?: run {
        SpecialNames.marker // loads SpecialNames before use
        if (SpecialNames.isSpecial(name)) {
            DescriptorUtils.mapTo(this, SpecialNameMapper)
        } else {
            null
        }
    }


/**
 * Walks the non-Java superclasses of this class; for the first one that has the class declaring
 * [specialCallableDescriptor] as a supertype, returns whether that superclass is not a built-in.
 */
fun ClassDescriptor.isCorrespondingSupertypeOf(specialCallableDescriptor: CallableDescriptor) : Boolean {

    // The callable must be declared directly in a class, otherwise the cast throws
    // ClassCastException; that class's default type supplies the constructor searched for below.
    val targetType = (specialCallableDescriptor.containingDeclaration as ClassDescriptor).defaultType

    var superClass: ClassDescriptor? = OverrideUtils.getSuperClass(this)
    while (superClass != null) {
        // Java classes in the chain are passed over, but the walk still continues to their own
        // superclasses.
        if (superClass !is JavaClassDescriptor) {
            val superClassType = superClass.defaultType

            // Breadth-first search over this superclass's supertype graph; each node keeps its
            // parent so the path back can be replayed, and the first match lies at the smallest
            // depth.
            val deque = ArrayDeque<SupertypeNode>()
            deque.add(SupertypeNode(superClassType, null))

            val targetConstructor : TypeConstructor = targetType.constructor

            var result: SupertypeResult? = null
            while (!deque.isEmpty()) {
                val node = deque.poll()
                var substitutedSuperType = node.type

                if (substitutedSuperType.constructor.equals(targetConstructor)) {

                    var allNullable = substitutedSuperType.isMarkedNullable
                    var chain: SupertypeNode? = node.parent

                    // Replays the path from the match back to the start, substituting each
                    // parent's type arguments into the found type. Example: for A : B<String> and
                    // B<T> : C<T> with target C, the match is C<T>. The parent B<String> turns it
                    // into C<String>, and A, having no arguments, leaves it unchanged.
                    while (chain != null) {
                        val currSuperParent = chain.type
                        val invariant = currSuperParent.arguments.all { it.projectionKind === Variance.INVARIANT }
                        substitutedSuperType = if (invariant) {
                            TypeSubstitutor.create(
                                TypeConstructorSubstitution.create(
                                    currSuperParent.constructor,
                                    currSuperParent.arguments
                                )
                            )
                                .substitute(substitutedSuperType, Variance.INVARIANT)
                        } else {
                            // With a non-invariant argument, projections are captured during
                            // substitution, and the upper field of what b_2.b returns is taken as
                            // the new type.
                            val substituted = TypeSubstitutor.create(
                                CaptureUtils.wrapWithCapturing(
                                    TypeConstructorSubstitution.create(
                                        currSuperParent.constructor,
                                        currSuperParent.arguments
                                    )
                                )
                            )
                                .substitute(substitutedSuperType, Variance.INVARIANT)
                            b_2.b(substituted).upper as KotlinType
                        }
                        // The result counts as nullable if the match or any type on the path is
                        // marked nullable.
                        allNullable = allNullable || currSuperParent.isMarkedNullable
                        chain = chain.parent
                    }

                    val substitutedConstructor = substitutedSuperType.constructor
                    // Substitution replaces only arguments, so the constructor must still be the
                    // target's; a mismatch raises an AssertionError that describes both
                    // constructors.
                    if (!substitutedConstructor.equals(targetConstructor)) {
                        throw AssertionError(
                            "Type constructors should be equals!\nsubstitutedSuperType: " +
                                    DebugInfo.describe(substitutedConstructor) +
                                    ", \n\nsupertype: " + DebugInfo.describe(targetConstructor) +
                                    " \n" + substitutedConstructor.equals(targetConstructor)
                        )
                    }

                    result = SupertypeResultFactory.create(substitutedSuperType, allNullable)
                    break
                }

                for (supertype in substitutedSuperType.constructor.supertypes) {
                    deque.add(SupertypeNode(supertype, node))
                }
            }

            // Only whether a match was found matters here. The first non-Java superclass that
            // reaches the target decides the answer, which is true unless that superclass is a
            // built-in. If no superclass reaches the target, the method ends with false.
            if (result != null) {
                return !BuiltInsUtils.isBuiltIn(superClass)
            }
        }
        superClass = OverrideUtils.getSuperClass(superClass)
    }

    return false
}


/**
 * Counts only ASCII A to Z, so 'Ä' gives false; an index outside the string throws from s[index].
 */
fun isUpperCaseAt(index:Int, s: String): Boolean =
    s[index].code.let { it in 'A'.code..'Z'.code }


/**
 * Codes 1 to 4 pick the accept, settings, save and reject events; null and every other value, such
 * as 0 or 5, fall back to CloseButtonEvent.
 */
fun Int?.toCmpButtonEvent(): CmpButtonEvent  =
    when(this) {
        1 -> AcceptButtonEvent
        2 -> SettingsButtonEvent
        3 -> SaveButtonEvent
        4 -> RejectButtonEvent
        else -> CloseButtonEvent
    }


/** Lowercases ASCII letters only; other characters are kept as they are. */
val String.lowercaseFast: String
    get() {
        val sb = StringBuilder(length)
        for (char in this) {
            // No locale is involved: letters outside A to Z, such as 'Ä', stay as they are, and
            // the length never changes.
            sb.append(if (char in 'A'..'Z') Character.toLowerCase(char) else char)
        }
        return sb.toString()
    }


fun encodeResourcePath(path: PathSegments): String {
    val raw = StringBuilder()

    for (segmentIndex in 0 until path.segments.size) {
        if (raw.isNotEmpty()) {
            raw.append('\u0001').append('\u0001')
        }

        val segment = path.segment(segmentIndex)

        for (segmentOffset in 0 until segment.length) {
            when (val ch = segment[segmentOffset]) {
                '\u0000' -> raw.append('\u0001').append('\u0010')
                '\u0001' -> raw.append('\u0001').append('\u0011')
                else -> raw.append(ch)
            }
        }
    }

    // Terminate the path with a separator.
    raw.append('\u0001').append('\u0001')

    return raw.toString()
}

/**
 * Yields a name only for built-in callables that have a mapped counterpart. A mapped function goes
 * through SpecialFunctionMapper, and its fully qualified name is looked up in
 * SpecialSignatures.map. For a mapped JavaField, its name is looked up in MethodMappings.jvmNames.
 * A null at any step, or any other descriptor kind, gives null.
 */
fun CallableDescriptor.getJavaClassName(): String? {
    val mapped = if (BuiltInsUtils.isBuiltIn(this)) mapToKotlinBuiltIn() else null
    if (mapped == null) return null
    val callable = DescriptorUtils.original(mapped)
    return when (callable) {
        is FunctionDescriptor -> {
            BuiltInsUtils.isBuiltIn(callable) // result not used
            DescriptorUtils.mapTo(DescriptorUtils.original(callable), SpecialFunctionMapper)
                ?.let { SpecialSignatures.map[DescriptorUtils.fqName(it)]?.asString() }
        }
        is JavaField -> {
            SignatureMappings.marker // loads SignatureMappings before use
            Assertions.nameOf(callable)?.let { MethodMappings.jvmNames[it] }?.asString()
        }
        else -> null
    }
}
