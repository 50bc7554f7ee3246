/*
 * Builds one of two job-scheduling objects from four injected providers and exposes them through
 * get, as the c4.b_2 interface requires. The id fixed at construction selects the product. Each
 * provider is cast to a different type depending on that id, so the same factory class is wired
 * differently for each product.
 */
package app.transport;

import android.content.Context;

import java.util.concurrent.Executor;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import javax.inject.Provider;

public final class ServiceFactory implements c4.b_2 {
    /**
     * Only 0 has its own branch; every other value takes the default branch.
     */
    public final int id;
    public final Provider contextProvider;
    public final Provider storeProvider;
    public final Provider configProvider;
    public final Provider clockProvider;


    /**
     * configProvider is declared as c4.b_2 yet stored in a Provider field, so that type must be
     * assignable to Provider.
     */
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

    // id 0 builds a JobInfoScheduler, any other id a WorkInitializer
    @Override
    public final Object get() {

        Provider clockProvider = this.clockProvider;
        Provider configProvider = this.configProvider;
        Provider storeProvider = this.storeProvider;
        Provider contextProvider = this.contextProvider;
        // Source order does not matter here: default is taken only when id is not 0, so id 3, for
        // example, builds the WorkInitializer.
        switch (this.id) {
            default: {
                // Provider roles depend on id: here context gives an Executor, store an EventStore,
                // config a WorkScheduler, clock a SynchronizationGuard. Wrong types throw ClassCastException.
                Executor executor = (Executor)contextProvider.get();
                EventStore eventWriter = (EventStore)storeProvider.get();
                WorkScheduler eventStore = (WorkScheduler)configProvider.get();
                SynchronizationGuard sync = (SynchronizationGuard)clockProvider.get();
                return WorkInitializer_Factory.newInstance(executor, eventWriter, eventStore, sync);
            }
            case 0: {
                // With id 0 the same providers must instead supply a Context, EventStore, SchedulerConfig and
                // Clock.
                Context context = (Context)contextProvider.get();
                EventStore eventWriter = (EventStore)storeProvider.get();
                SchedulerConfig config = (SchedulerConfig)configProvider.get();
                Clock clock = (Clock)clockProvider.get();
                // Built from the context, event store and scheduler config; a new instance is
                // returned on every call.
                JobInfoScheduler result = new JobInfoScheduler(context, eventWriter, config);
                return result;
            }
        }

    }
}
