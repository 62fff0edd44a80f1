// Stand-in for Brigadier's ArgumentType: parses an argument from the words of the input.
package com.mojang.brigadier.arguments;

import java.util.Deque;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
    T parse(Deque<String> words) throws CommandSyntaxException;
}
