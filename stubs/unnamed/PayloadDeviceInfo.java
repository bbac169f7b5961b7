// Stand-in for the Firebase transport's device information of an event batch (not carried):
// EventPayload2 holds one; nothing reads a member of it.
package unnamed;

public abstract class PayloadDeviceInfo {
}
