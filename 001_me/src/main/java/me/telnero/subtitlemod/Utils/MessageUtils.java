package me.telnero.subtitlemod.Utils;

public class MessageUtils {

    // & colour and format codes become § codes; § codes pass through as they are.
    public static String color(String message) {
        // An & before any other character, such as "&z", is left unchanged.
        return message.replaceAll("&([0-9a-fk-orA-FK-OR])", "§$1");
    }
}
