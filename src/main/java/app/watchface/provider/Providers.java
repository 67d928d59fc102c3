package app.watchface.provider;

import java.util.EnumMap;

/**
 * Hands out one provider of each type to every part of the face.
 */
public class Providers {
    private static Providers instance;
    private final EnumMap<ProviderType, Object> providers = new EnumMap<>(ProviderType.class);

    public static synchronized Providers getInstance() {
        if (instance == null) {
            instance = new Providers();
        }
        return instance;
    }

    public synchronized Object getProvider(ProviderType type) {
        Object provider = providers.get(type);
        if (provider == null) {
            provider = type == ProviderType.TIME ? new TimeProvider() : new HandAngles();
            providers.put(type, provider);
        }
        return provider;
    }

    /**
     * Drops the providers: the next request gets a new one.
     */
    public synchronized void reset() {
        providers.clear();
    }
}
