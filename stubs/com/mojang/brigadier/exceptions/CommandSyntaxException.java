// Stand-in for Brigadier's CommandSyntaxException (not the mod).
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
}
