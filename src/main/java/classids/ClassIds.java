package classids;

import Ac.C_2;

import Qc.b_2;
import Qc.c_2;

import Ub.f_2;

import java.util.LinkedHashSet;

public abstract class ClassIds {

    public static final LinkedHashSet<b_2> classIds;

    public static final b_2 anyClassId;

    static {
        c_2[] fqNames = new c_2[]{C_2.a, C_2.h, C_2.i, C_2.c, C_2.d, C_2.f};

        Iterable iterable = (Iterable) f_2.Z0(fqNames);
        // LinkedHashSet keeps the order of fqNames and drops duplicate ids. anyClassId is held
        // apart and is not in this set.
        LinkedHashSet<b_2> collection = new LinkedHashSet<>();
        for (c_2 fqName : (Iterable<c_2>) iterable) {
            b_2 classId = b_2.k(fqName);
            collection.add(classId);
        }
        classIds = collection;
        anyClassId = b_2.k(C_2.g);
    }
}
