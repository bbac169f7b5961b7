// Stand-in for the screen-analytics SDK's event processor: one event in, the event to send out.
package unnamed;

public interface Processor {
    Object process(Object event);
}
