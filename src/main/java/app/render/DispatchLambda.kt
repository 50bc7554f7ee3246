/*
 * Each kind casts the two stored arguments to the types its branch expects, so a mismatched pair
 * fails with a ClassCastException when invoked. Kind 0 decodes an image as a drawable, sharing a
 * decoder ref and a caller-supplied sampled flag with DecoderHeaderListener. Kinds 7, 8 and 10 go
 * through buildList, and kind 10 is the one that reaches its else branch. The remaining kinds
 * format an annotation, rebuild or query resolver objects, refine types, or build a descriptor,
 * while kind 4 and any unlisted kind fall to invoke's else branch.
 */
package app.render

import android.graphics.ImageDecoder
import annotations.AnnotationSet
import buffering.Buffering
import components.ResolverParts
import components.TypeParameterLookup
import declarations.ResolverCache
import deserialization.DeserializationParts
import deserialized.DeserializedClass
import descriptors.QualifiedTypeRef
import format.EntryFormatter
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lambdas.BuilderLambda
import lazyclass.LazyClassModel
import proto.ProtoMessage
import qualifiers.QualifierDefaults
import resolution.ResolverContext
import serialization.SerializerSource
import serialshape.DescriptorKind
import serialshape.TypeDescriptor
import typecheck.RefinedConstructor
import typecheck.TypeDefaults
import typecheck.TypeRefiner
import typemodel.TypeMarker
import types.DeferredType
import types.TypeSupplier
import types.UnwrappedType
import detail.StringConsumer

// Groups several small lambdas; [kind] selects which one runs.
class DispatchLambda(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Lambda<Any?>(0), () -> Any? {

    fun buildList(): List<Any?> = when (kind) {
        // Loads the annotations for secondArg's proto message through the owner's deserialization
        // components and copies them into a list.
        7 -> {
            val owner = firstArg as DeserializedClass
            val loader = (owner.classContext.components as DeserializationParts).annotationLoader
            (loader.loadAnnotations(owner.protoContainer, secondArg as ProtoMessage) as Iterable<*>).toList()
        }
        8 -> {
            (secondArg as TypeSupplier).compute() as Iterable<*>
            TypeDefaults.shared
            // The receiver checked here is always null, so this branch always fails.
            throw NullPointerException("<this>")
        }
        else -> {
            // A missing supertypes value counts as empty, which yields an empty list; otherwise
            // each supertype is refined with secondArg's refiner, keeping its order.
            val value = (firstArg as RefinedConstructor).supertypes.value as List<*>?
            val list = value ?: emptyList<Any?>()
            val refiner = secondArg as TypeRefiner
            list.map { (it as UnwrappedType).refine(refiner) }
        }
    }

    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Stays null until DecoderHeaderListener stores the decoder in it, so the finally
            // block only closes a decoder once the header was reached.
            val decoderRef = Ref.ObjectRef<ImageDecoder?>()
            val request = firstArg as ReadingRepository
            var fetchData = request.source
            // When frame delays are enforced and the data starts with either GIF signature, the
            // source is replaced by a buffered FrameDelaySource wrapper over it.
            if (request.enforceFrameDelay) {
                val source = fetchData.bufferedSource()
                if (source.rangeEquals(0L, GifHeaders.altSignature) || source.rangeEquals(0L, GifHeaders.signature)) {
                    FrameDelaySource.marker
                    val source2 = fetchData.bufferedSource()
                    val buffered = Buffering.buffer(FrameDelaySource(source2))
                    val metadata = SourceContext(request.options.context, 0)
                    fetchData = BufferedDecodeSource(buffered, metadata, null)
                }
            }
            // The finally block runs whether decoding succeeds or throws, closing the decoder
            // first and then whichever source fetchData ended up holding.
            try {
                ImageDecoder.decodeDrawable(
                    ReadingRepository.createSource(request, fetchData),
                    DecoderHeaderListener(decoderRef, request, secondArg as Ref.BooleanRef)
                )
            } finally {
                decoderRef.element?.close()
                fetchData.close()
            }
        }
        1 -> {
            StringConsumer.consume(firstArg as StringConsumer, secondArg as String)
            kotlin.Unit
        }
        // Builds an annotation-like string: an empty map yields "@" plus the canonical name plus
        // "()", and otherwise the entries are formatted by EntryFormatter and joined with ", "
        // inside the parentheses.
        2 -> {
            val annotationClass = firstArg as Class<*>
            val values = secondArg as Map<*, *>
            val builder = StringBuilder()
            builder.append('@')
            builder.append(annotationClass.canonicalName)
            values.entries.joinTo(builder, ", ", "(", ")", transform = EntryFormatter.INSTANCE)
            builder.toString()
        }
        3 -> {
            val imageRequest = firstArg as LazyClassModel
            val fArgs = secondArg as ResolverCache
            val context = imageRequest.context
            val components = context.components as ResolverParts
            // The copy repeats every component of the current context, so the new LazyClassModel
            // gets its own ResolverParts instance with identical contents, the same type parameter
            // resolver and qualifier source, and secondArg as its cache.
            val copiedComponents = ResolverParts(
                components.storageManager,
                components.classFinder,
                components.binaryClassFinder,
                components.deserializedResolver,
                components.signaturePropagator,
                components.errorReporter,
                components.propertyInitializerEvaluator,
                components.samConversionResolver,
                components.sourceElementFactory,
                components.moduleClassResolver,
                components.packagePartProvider,
                components.supertypeLoopChecker,
                components.lookupTracker,
                components.module,
                components.reflectionTypes,
                components.annotationTypeQualifierResolver,
                components.signatureEnhancement,
                components.classesTracker,
                components.settings,
                components.typeChecker,
                components.typeEnhancementState,
                components.moduleResolver
            )
            val copiedContext = ResolverContext(
                copiedComponents,
                context.typeParameterResolver as TypeParameterLookup,
                context.qualifierSource as Lazy<*>
            )
            val containingDeclaration = imageRequest.containingDeclaration
            LazyClassModel(copiedContext, containingDeclaration, imageRequest.sourceClass, fArgs)
        }
        5 -> {
            // Looks up the built-in class by the reference's fully qualified name and returns its
            // default type.
            val builtInClass = (firstArg as ResolverContext).module.builtIns
                .getBuiltInClassByFqName((secondArg as QualifiedTypeRef).fqName)
            builtInClass.defaultType
        }
        // Forces the lazy default qualifiers and merges them with the extra annotations through
        // the context's qualifier resolver.
        6 -> {
            val context = firstArg as ResolverContext
            val additionalAnnotations = secondArg as AnnotationSet
            (context.components as ResolverParts).annotationTypeQualifierResolver
                .mergeDefaultQualifiers((context.defaultQualifiers as Lazy<*>).value as QualifierDefaults, additionalAnnotations)
        }
        7 -> buildList()
        8 -> buildList()
        // Runs the deferred computation on each call and refines its result; nothing is cached
        // here.
        9 -> (firstArg as TypeRefiner).refineType((secondArg as DeferredType).computation.invoke() as TypeMarker)
        10 -> buildList()
        // Passes the name, the default descriptor kind, an empty element array and a BuilderLambda
        // of kind 22 over secondArg.
        11 -> {
            val name = firstArg as String
            val descriptorKind = DescriptorKind.defaultKind
            val elements = arrayOf<TypeDescriptor>()
            val owner = secondArg as SerializerSource
            com.bumptech.glide.b_2.f(name, descriptorKind, elements, BuilderLambda(owner, 22))
        }
        else -> {
            (firstArg as Ref.IntRef).element = 1
            (secondArg as Ref.IntRef).element = 1
            0
        }
    }
}
