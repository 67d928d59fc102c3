package shared.watch.style.config;

/**
 * The state of a customization screen: the id of the item last selected by touch.
 */
public class ConfigStore {
    private final ConfigValue<String> selected = new ConfigValue<>();

    public ConfigValue<String> getSelected() {
        return selected;
    }
}
