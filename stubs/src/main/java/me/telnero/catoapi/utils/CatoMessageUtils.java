// Stand-in for CatoAPI's message utils: &0-9a-f and &#RRGGBB colour the text after them, &k-o are dropped, &r resets.
package me.telnero.catoapi.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.network.chat.Component;

public class CatoMessageUtils {
    private static final Pattern CODE = Pattern.compile("&(#[0-9A-Fa-f]{6}|[0-9a-fk-orA-FK-OR])");
    private static final int[] COLORS = {0x000000, 0x0000AA, 0x00AA00, 0x00AAAA, 0xAA0000, 0xAA00AA, 0xFFAA00, 0xAAAAAA,
            0x555555, 0x5555FF, 0x55FF55, 0x55FFFF, 0xFF5555, 0xFF55FF, 0xFFFF55, 0xFFFFFF};

    public static String stripColors(String text) {
        return CODE.matcher(text).replaceAll("");
    }

    public static Component parseColoredText(String text) {
        Component result = Component.literal("");
        Matcher matcher = CODE.matcher(text);
        Integer color = null;
        int start = 0;
        while (matcher.find()) {
            append(result, text.substring(start, matcher.start()), color);
            String code = matcher.group(1).toLowerCase();
            int digit = Character.digit(code.charAt(0), 16);
            if (code.startsWith("#")) color = Integer.parseInt(code.substring(1), 16);
            else if (digit >= 0) color = COLORS[digit];
            else if (code.equals("r")) color = null;
            start = matcher.end();
        }
        append(result, text.substring(start), color);
        return result;
    }

    private static void append(Component result, String text, Integer color) {
        if (text.isEmpty()) return;
        Component part = Component.literal(text);
        result.append(color == null ? part : part.withColor(color));
    }
}
