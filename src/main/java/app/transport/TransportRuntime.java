package app.transport;

import a4.x_2;

import b4.g_2;

import f4.l_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TransportRuntime implements RuntimeComponent {
    /**
     * Keyed by x_2's class name; SchedulingTask logs through this same logger.
     */
    public static final Logger LOGGER = Logger.getLogger(x_2.class.getName());

    public final l_2 eventStore;
    public final g4.d_2 writer;
    public final Executor executor;
    public final g_2 backendRegistry;
    public final h4.c_2 synchronizer;

    /**
     * Arguments are only stored; nothing is checked or started here.
     */
    public TransportRuntime(Executor executor, g_2 backendRegistry, l_2 eventStore,
                            g4.d_2 writer, h4.c_2 synchronizer) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.writer = writer;
        this.synchronizer = synchronizer;
    }

}
