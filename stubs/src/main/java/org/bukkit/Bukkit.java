// Stand-in for Bukkit's static server access, and the host main: loads the plugin and types standard input as chat.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public final class Bukkit {
    static Server server;

    public static Server getServer() {
        return server;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        if (!server.loadPlugin()) return;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            server.chat(line);
        }
    }
}
