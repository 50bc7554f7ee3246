package ch.android.launcher.iconpack;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The bound reference IconPickerActivity::addEntries that the pack hands each batch of icons to. */
public final class PackFunctionRef extends FunctionReferenceImpl implements Function1 {
    public PackFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object batch) {
        ((IconPickerActivity) this.receiver).addEntries((List) batch);
        return Unit.INSTANCE;
    }
}
