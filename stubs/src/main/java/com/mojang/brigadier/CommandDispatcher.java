// Stand-in for Brigadier's CommandDispatcher: a tree of literal and argument nodes that parses and runs a typed line.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private static final String UNKNOWN = "Unknown or incomplete command, see below for error";
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) {
        // A same-name register replaces the node here; Brigadier merges it into the existing node.
        root.children.removeIf(child -> child.name.equals(command.name));
        root.children.add(command);
    }

    public boolean hasCommand(String name) {
        return root.children.stream().anyMatch(child -> child.name.equals(name));
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S> node = next(root, reader, source, arguments);
        while (reader.canRead()) {
            reader.skip();
            node = next(node, reader, source, arguments);
        }
        if (node.command == null) throw new CommandSyntaxException(UNKNOWN);
        return node.command.run(new CommandContext<>(source, arguments));
    }

    private ArgumentBuilder<S> next(ArgumentBuilder<S> node, StringReader reader, S source, Map<String, Object> arguments) throws CommandSyntaxException {
        int start = reader.getCursor();
        for (ArgumentBuilder<S> child : node.children) {
            if (!child.requirement.test(source)) continue;
            // An argument child is taken at once here; Brigadier tries each child and keeps the
            // best parse.
            if (child.type != null) {
                arguments.put(child.name, child.type.parse(reader));
                return child;
            }
            if (reader.readUnquotedString().equals(child.name)) return child;
            reader.setCursor(start);
        }
        throw new CommandSyntaxException(node == root ? UNKNOWN : "Incorrect argument for command");
    }
}
