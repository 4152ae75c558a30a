// Stand-in for CatoAPI's update checker: the Modrinth service is not reached, the registration is logged.
package me.telnero.catoapi.updater;

import org.slf4j.LoggerFactory;

public class CatoClientUpdater {
    public static void registerModrinth(String modId, String modName, boolean beta) {
        LoggerFactory.getLogger("CatoClientUpdater").info("Update check registered for {} ({}) on Modrinth", modName, modId);
    }
}
