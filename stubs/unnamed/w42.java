// Stand-in for the Adobe mobile core's event hub errors (EventHubError, shrunk to w42; the hub's core is not
// carried): the registration outcomes that its carried tasks read.
package unnamed;

public enum w42 {
    None,
    ExtensionNotRegistered
}
