package unnamed;

import android.content.Context;

/** Finds the mobile-services module that the device offers: Google's first, then Huawei's. */
public abstract class BaseLoader {
    public static ServiceModule findService(Context context) {
        ServiceModule[] modules = {new SecurityProviderHelper(), new HuaweiSecurityHelper()};
        for (ServiceModule module : modules) {
            if (module.create(context) == StatusCode.SUCCESS) {
                module.attach(context);
                return module;
            }
        }
        return null;
    }
}
