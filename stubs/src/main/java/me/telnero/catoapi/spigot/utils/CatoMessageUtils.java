// Stand-in for CatoAPI's spigot message utils: & colour codes to § codes, &#RRGGBB to §x§R§R§G§G§B§B.
package me.telnero.catoapi.spigot.utils;

public class CatoMessageUtils {
    public static String color(String message) {
        return message.replaceAll("&#([0-9A-Fa-f])([0-9A-Fa-f])([0-9A-Fa-f])([0-9A-Fa-f])([0-9A-Fa-f])([0-9A-Fa-f])", "§x§$1§$2§$3§$4§$5§$6")
                .replaceAll("&([0-9a-fk-orA-FK-OR])", "§$1");
    }
}
