// Stand-in for the Acoustic (Mce) push SDK's result of a user-attributes operation.
package co.ralbevio.mobile.push.sdk.api.attribute;

public final class AttributesOperation {
}
