// Stand-in: Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting { WHITE, GRAY, DARK_GRAY, GREEN, BLUE, RED, GOLD, AQUA }
