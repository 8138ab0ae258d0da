// Stand-in: Minecraft's Mth.
package net.minecraft.util;

public class Mth {
    public static int floor(double value) { return (int) Math.floor(value); }
}
