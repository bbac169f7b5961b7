// Stand-in for Adobe Mobile Core's ExtensionApi: what an extension reaches the event hub through. The
// type alone (LaunchRulesEngine and its RulesLoader keep it).
package com.adobe.marketing.mobile;

public abstract class ExtensionApi {
}
