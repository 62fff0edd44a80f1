// Stand-in for Brigadier's ArgumentBuilder: fills in the node that it builds.
package com.mojang.brigadier.builder;

import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    protected final CommandNode<S> node;

    protected ArgumentBuilder(CommandNode<S> node) {
        this.node = node;
    }

    public T then(ArgumentBuilder<S, ?> argument) {
        // A child whose name is already present replaces it here; Brigadier merges the two nodes.
        node.children.put(argument.node.name, argument.node);
        return (T) this;
    }

    public T executes(Command<S> command) {
        node.command = command;
        return (T) this;
    }

    public T requires(Predicate<S> requirement) {
        node.requirement = requirement;
        return (T) this;
    }

    public T redirect(CommandNode<S> target) {
        node.redirect = target;
        return (T) this;
    }
}
