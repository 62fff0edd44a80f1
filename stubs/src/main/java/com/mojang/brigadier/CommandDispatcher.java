// Stand-in for Brigadier's CommandDispatcher: a command tree that parses and runs input.
package com.mojang.brigadier;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null);

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.children.put(node.name, node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        // Input is split on whitespace only; Brigadier also reads a quoted string as one argument.
        Deque<String> words = new ArrayDeque<>(List.of(input.trim().split("\\s+")));
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = root;
        while (true) {
            // A node that the source may not use is unknown to it; an alias is bound by its target.
            if (!node.requirement.test(source)) throw new CommandSyntaxException("Unknown command: " + input);
            if (node.redirect != null) {
                node = node.redirect;
                continue;
            }
            if (words.isEmpty()) break;
            CommandNode<S> next = node.children.get(words.peek());
            if (next != null && next.type == null) {
                words.pop();
            } else {
                // Only the first argument child is tried, with no backtracking; Brigadier weighs
                // every usable child and keeps the best parse.
                next = node.children.values().stream().filter(child -> child.type != null).findFirst()
                    .orElseThrow(() -> new CommandSyntaxException("Unknown command: " + input));
                try {
                    arguments.put(next.name, next.type.parse(words));
                } catch (RuntimeException e) {
                    throw new CommandSyntaxException("Invalid " + next.name + ": " + input);
                }
            }
            node = next;
        }
        if (node.command == null) throw new CommandSyntaxException("Incomplete command: " + input);
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
