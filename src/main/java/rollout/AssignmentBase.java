package rollout;

import json.EncoderRegistry;

public abstract class AssignmentBase {

    /**
     * Always 0. It is assigned in the static initializer before the encoders are registered.
     */
    public static final int VERSION;
    static {
        VERSION = 0;
        // Registers the assignment encoder for the base type and for RolloutAssignment.
        EncoderRegistry encoderRegistry = new EncoderRegistry();
        // Both keys map to the one shared encoder instance.
        encoderRegistry.registerEncoder(AssignmentBase.class, RolloutAssignmentEncoder.INSTANCE);
        encoderRegistry.registerEncoder(RolloutAssignment.class, RolloutAssignmentEncoder.INSTANCE);
    }
    public AssignmentBase() {}
}
