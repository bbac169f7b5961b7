package unnamed;

import android.content.Context;

import com.fenlenix.cloud.client.network.internal.ClientInitializationError;
import com.fenlenix.cloud.client.network.internal.DefaultVCKNetworkManager;

import java.lang.ref.WeakReference;

/**
 * The process's one card-cloud client: a token-exchange client on a network manager built from the
 * shared config, whose device manager registers this app instance before the client's calls.
 */
public final class SdkClientHolder {
    public static WeakReference<Context> contextRef;
    public static ConfigSource config;
    public static AbstractVckClient client;

    public static void initialize(ConfigSource config) {
        DefaultVCKNetworkManager networkManager;
        try {
            networkManager = new DefaultVCKNetworkManager(config);
        } catch (ClientInitializationError e) {
            Logger2.log.error(e, "initialize fail: %s", e.getMessage());
            throw new IllegalStateException(e);
        }
        TokenExchangeTask tokenClient = new TokenExchangeTask(config);
        tokenClient.networkManager = networkManager;
        tokenClient.clientConfig = networkManager.getOauth2apiClient();
        DeviceManager deviceManager = new DeviceManager(contextRef.get());
        // Registrations go through the network manager itself, not through the client, which
        // would register the device again before each of them.
        deviceManager.registrationApi = new ServiceLocator(networkManager, "usermanager");
        tokenClient.pushService = deviceManager;
        client = tokenClient;
    }
}
