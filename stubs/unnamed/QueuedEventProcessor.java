// Stand-in for the screen-analytics SDK's processor that queues the events it is handed.
package unnamed;

public final class QueuedEventProcessor implements Processor {
    public final EventQueue queue;
    public final DeviceInfoHolder deviceInfo;
    public final ConfigurationLoader configuration;

    public QueuedEventProcessor(EventQueue queue, DeviceInfoHolder deviceInfo, ConfigurationLoader configuration) {
        this.queue = queue;
        this.deviceInfo = deviceInfo;
        this.configuration = configuration;
    }

    @Override
    public Object process(Object event) {
        queue.add(event);
        return event;
    }
}
