package app.metadata;

/**
 * Container whose name is fixed at construction and shown by toString.
 */
public final class FqNameContext extends ProtoContainer {
    public final Qc.c_2 fqName;

    public FqNameContext(Qc.c_2 fqName, Nc.f_2 nameResolver, Nc.i_2 typeTable, fd.l_2 source) {
        super(nameResolver, typeTable, source);
        this.fqName = fqName;
    }

    @Override
    public final Qc.c_2 getFqName() {
        return this.fqName;
    }
}
