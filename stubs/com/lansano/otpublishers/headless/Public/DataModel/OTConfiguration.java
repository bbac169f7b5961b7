// Stand-in for the consent SDK (OneTrust headless): the configuration handed to its screens; none is set here.
package com.lansano.otpublishers.headless.Public.DataModel;

public class OTConfiguration {
}
