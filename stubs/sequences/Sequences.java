// Stands in for a shrunk helper class over Kotlin's sequence functions (kotlin.sequences.SequencesKt);
// each member hands on to one of them.
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.List;

public final class Sequences {
    private Sequences() {}

    public static Sequence filter(Sequence sequence, Function1 predicate) { return SequencesKt.filter(sequence, predicate); }

    public static Sequence map(Sequence sequence, Function1 transform) { return SequencesKt.map(sequence, transform); }

    public static Sequence take(Sequence sequence, int n) { return SequencesKt.take(sequence, n); }

    public static List toList(Sequence sequence) { return SequencesKt.toList(sequence); }
}
