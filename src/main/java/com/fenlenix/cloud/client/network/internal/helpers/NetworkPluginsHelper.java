/*
 * Gathers plugins from the ClientSession providers in the config's extraValues. loadPlugins asks
 * each provider for its token and keeps the non-null ones. A null token is logged as a warning,
 * and an exception is logged as an error without stopping the loop. It closes each provider after
 * its attempt, whatever the outcome.
 */
package com.fenlenix.cloud.client.network.internal.helpers;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClientSession;
import unnamed.ConfigSource;
import unnamed.Logger2;
import unnamed.Plugin;
import unnamed.Token;

public class NetworkPluginsHelper {

    /**
     * The config's list reference is kept directly, so later changes to config.extraValues show up
     * in loadPlugins.
     */
    private final List<ClientSession> providers;

    public NetworkPluginsHelper(ConfigSource config) {
        providers = config.extraValues;
    }

    public List<Plugin> loadPlugins() {
        List<Plugin> plugins = new ArrayList<>();
        for (ClientSession provider : providers) {
            try {
                Token plugin = provider.getToken();

                if (plugin != null) {
                    plugins.add(plugin);
                } else {
                    provider.getId();
                    Logger2.logger.warn("Plugin from provider %s is null", "Plugin sandbox");
                }
            } catch (Exception e) {
                Logger2.logger.error(e, "Load plugin fail");
            }
            // Outside the try, so it runs after success, a null token or a caught exception; if
            // close itself throws, the loop stops and no list is returned.
            provider.close();
        }

        return plugins;
    }
}
