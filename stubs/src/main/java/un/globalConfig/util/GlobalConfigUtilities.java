/*
 * Stand-in for the host: the global settings, read from the stand-in server's data.
 */
package un.globalConfig.util;

import un.kernel.server.StandInServer;

public final class GlobalConfigUtilities {

    private GlobalConfigUtilities() {
    }

    public static String getProperty(String key) {
        return StandInServer.setting(key);
    }
}
