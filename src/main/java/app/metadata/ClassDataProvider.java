/*
 * Indexes the class protos of one package fragment by ClassId and serves them on request. The
 * constructor turns each proto's fqName index into a ClassId, using the shared name resolver
 * through D5.g_2.V, and stores the proto under that key in an insertion-ordered map. findClassData
 * then looks an id up and wraps a hit in a ClassLikeData, together with the same resolver, the
 * binary version and whatever the class finder returns for that id.
 */
package app.metadata;

import app.callbacks3.UnaryAction;

import sc.X_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolverImpl;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.collections.MapsKt;

public final class ClassDataProvider implements ClassDataSource {
    public final BinaryVersion annotationSource;
    public final UnaryAction classFinder;

    public final LinkedHashMap classesById;
    public final NameResolver nameResolver;

    public ClassDataProvider(ProtoBuf.PackageFragment proto, NameResolverImpl nameResolver, BuiltInsBinaryVersion annotationSource, y0.h_2 classFinder) {
        this.nameResolver = nameResolver;
        this.annotationSource = annotationSource;
        this.classFinder = classFinder;
        List class_List = proto.getClass_List();
        Iterable $this$associateBy$iv = class_List;
        // Capacity comes from Kotlin's mapCapacity and is never below 16, so the map holds every
        // class proto without rehashing.
        int mapCapacity = MapsKt.mapCapacity(Rb.m_2.V1($this$associateBy$iv, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap destination$iv$iv = new LinkedHashMap(mapCapacity);
        Iterator iterator2 = $this$associateBy$iv.iterator();
        while (iterator2.hasNext()) {
            Object element$iv$iv = iterator2.next();
            ProtoBuf.Class it = (ProtoBuf.Class) element$iv$iv;
            ClassId classIds = D5.g_2.V(this.nameResolver, it.getFqName());
            // put replaces on a duplicate key, so if two protos resolve to the same ClassId, the
            // later one in the list wins.
            destination$iv$iv.put(classIds, element$iv$iv);
        }
        this.classesById = destination$iv$iv;
    }

    @Override
    public final ClassLikeData findClassData(ClassId classId) {
        ProtoBuf.Class classProto = (ProtoBuf.Class) this.classesById.get(classId);
        // An id not in this fragment gives null, and the class finder is not called. On a hit the
        // finder runs once, and every call builds a new ClassLikeData.
        return classProto == null ? null : new ClassLikeData(this.nameResolver, classProto, this.annotationSource, (X_2) this.classFinder.invoke(classId));
    }
}
