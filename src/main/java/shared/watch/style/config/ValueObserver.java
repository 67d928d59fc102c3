package shared.watch.style.config;

/**
 * Hears each change of a ConfigValue; the value passed holds the new value.
 */
public interface ValueObserver<T> {
    void onChanged(ConfigValue<T> value);
}
