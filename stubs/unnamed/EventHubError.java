// Stand-in for the Adobe mobile core's event hub errors (the hub's core is not
// carried): the registration outcomes that its carried tasks read.
package unnamed;

public enum EventHubError {
    None,
    ExtensionNotRegistered
}
