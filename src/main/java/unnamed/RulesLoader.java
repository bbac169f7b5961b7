package unnamed;

import com.adobe.marketing.mobile.ExtensionApi;

/** Loads the launch rules of an extension, through its API. */
public final class RulesLoader {
    public final ExtensionApi extensionApi;

    public RulesLoader(ExtensionApi extensionApi) {
        this.extensionApi = extensionApi;
    }
}
