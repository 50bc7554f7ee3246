/*
 * Pairs a generator ID with a mutable sequence counter and maps selected generator IDs to fixed
 * type codes.
 */
package app.network;

public final class IdGenerator {

    public final int generatorId;
    public int sequence;

    public IdGenerator(int sequence, int generatorId) {
        this.sequence = sequence;
        this.generatorId = generatorId;
    }

    public IdGenerator(int generatorId) {
        // The mask test passes only for 0 and 1; for example, 3 & 1 is 1, which differs from 3.
        I2.b_2.v((generatorId & 1) == generatorId, "Generator ID %d contains more than %d reserved bits", generatorId, 1);
        this.generatorId = generatorId;
        I2.b_2.v(1 == this.generatorId, "Cannot supply target ID from different generator ID");
        // The checked constructor always starts the sequence at 1, while the two-argument
        // constructor takes any start value.
        this.sequence = 1;
    }

    public final int getTypeCode() {
        // Matches the exact generator ID; any ID not listed, including 0 and 1, yields 0.
        switch (this.generatorId) {
            case 2:
                return 10;
            case 5:
                return 11;
            case 22:
                return 1073741824;
            case 23:
                return 15;
            case 29:
                return 12;
            case 42:
                return 16;
            default:
                return 0;
        }
    }
}
