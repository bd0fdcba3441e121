/*
 * Stand-in for the host's document base; getClientProperty reads the client's settings from the
 * stand-in server's data.
 */
package so.kernel.core;

import un.kernel.server.StandInServer;

public abstract class Document extends DataSet {

    public static String getClientProperty(String key) {
        return StandInServer.setting(key);
    }
}
