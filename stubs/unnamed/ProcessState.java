// Stand-in for the screen-analytics SDK's process state (not carried): the event data of the running
// SDK, with its application module. The SDK's start is not in the project: instance stays null.
package unnamed;

public final class ProcessState {
    public static ProcessState instance;

    public Event3 eventData;
}
