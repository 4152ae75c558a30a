// Stand-in for CatoAPI's environment check: the host is always a game client.
package me.telnero.catoapi.env;

public class CatoEnv {
    public static boolean isClient() {
        return true;
    }
}
