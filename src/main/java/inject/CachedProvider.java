package inject;

/** Wraps a provider so that its dependency is made once, on the first get(), and then shared. */
public final class CachedProvider implements InstanceProvider {
    private final Eb.b_2 provider;
    private boolean made;
    private Object instance;

    private CachedProvider(Eb.b_2 provider) {
        this.provider = provider;
    }

    public static InstanceProvider of(Eb.b_2 provider) {
        return provider instanceof CachedProvider ? (CachedProvider) provider : new CachedProvider(provider);
    }

    @Override
    public synchronized Object get() {
        if (!made) {
            instance = provider.get();
            made = true;
        }
        return instance;
    }
}
