package shared.watch.style.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A value that tells its observers each time it is set, in the order they were added. Each
 * observer belongs to an owner, which removes its observers when it goes away.
 */
public class ConfigValue<T> {
    private T value = null;
    private final LinkedHashMap<ValueObserver<T>, Object> observers = new LinkedHashMap<>();

    public T getValue() {
        return value;
    }

    /**
     * Stores the value and tells every observer, also when the value is the same as before.
     */
    public void setValue(T value) {
        this.value = value;
        for (ValueObserver<T> observer : new ArrayList<>(observers.keySet())) {
            observer.onChanged(this);
        }
    }

    public void observe(Object owner, ValueObserver<T> observer) {
        observers.put(observer, owner);
    }

    public void removeObservers(Object owner) {
        observers.values().removeIf(o -> o == owner);
    }
}
