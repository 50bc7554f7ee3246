package app.transport;

import android.content.Context;

import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Each get() call asks the providers again and builds a new instance.
 */
public final class ServiceFactory implements c4.b_2 {
    public final int id;
    public final Provider contextProvider;
    public final Provider storeProvider;
    public final Provider configProvider;
    public final Provider clockProvider;


    public ServiceFactory(
            Provider contextProvider,
            Provider storeProvider,
            c4.b_2 configProvider,
            Provider clockProvider,
            int id
    ) {
        this.id = id;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    // id 0 builds an f4.c_2, any other id an f4.k_2
    @Override
    public final Object get() {

        Provider clockProvider = this.clockProvider;
        Provider configProvider = this.configProvider;
        Provider storeProvider = this.storeProvider;
        Provider contextProvider = this.contextProvider;
        switch (this.id) {
            default: {
                // Provider roles depend on id: here context gives an Executor, store a g4.d_2,
                // config an f4.l_2, clock an h4.c_2. Wrong types throw ClassCastException.
                Executor executor = (Executor)contextProvider.get();
                g4.d_2 eventWriter = (g4.d_2)storeProvider.get();
                f4.l_2 eventStore = (f4.l_2)configProvider.get();
                h4.c_2 sync = (h4.c_2)clockProvider.get();
                return new f4.k_2(executor, eventWriter, eventStore, sync);
            }
            case 0: {
                // With id 0 the same providers must instead supply a Context, g4.d_2, f4.a and
                // i4.a.
                Context context = (Context)contextProvider.get();
                g4.d_2 eventWriter = (g4.d_2)storeProvider.get();
                f4.a config = (f4.a)configProvider.get();
                i4.a clock = (i4.a)clockProvider.get();
                f4.c_2 result = new f4.c_2(context, eventWriter, config);
                return result;
            }
        }

    }
}
