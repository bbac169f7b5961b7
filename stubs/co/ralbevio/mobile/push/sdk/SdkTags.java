// Stand-in for the push SDK's tags interface (not carried): what its services implement to share its
// log tags; the code names no member of it.
package co.ralbevio.mobile.push.sdk;

public interface SdkTags {
}
