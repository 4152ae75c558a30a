// Stand-in for Brigadier's IntegerArgumentType: a whole number with a minimum.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType {
    public static ArgumentType<Integer> integer(int min) {
        return reader -> {
            int value;
            try {
                value = Integer.parseInt(reader.readUnquotedString());
            } catch (NumberFormatException e) {
                // Brigadier instead says "Invalid integer" for malformed numbers.
                throw new CommandSyntaxException("Expected integer");
            }
            if (value < min) throw new CommandSyntaxException("Integer must not be less than " + min + ", found " + value);
            return value;
        };
    }

    public static int getInteger(CommandContext<?> context, String name) {
        return context.getArgument(name, Integer.class);
    }
}
