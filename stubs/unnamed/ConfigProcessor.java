// Stand-in for the screen-analytics SDK's processor that drops events while no configuration is
// loaded.
package unnamed;

public final class ConfigProcessor implements Processor {
    public final DeviceInfoHolder deviceInfo;
    public final ConfigurationLoader configuration;

    public ConfigProcessor(DeviceInfoHolder deviceInfo, ConfigurationLoader configuration) {
        this.deviceInfo = deviceInfo;
        this.configuration = configuration;
    }

    @Override
    public Object process(Object event) {
        return configuration.config == null ? null : event;
    }
}
