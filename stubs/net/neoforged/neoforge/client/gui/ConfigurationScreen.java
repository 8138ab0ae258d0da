// Stand-in: NeoForge's ConfigurationScreen.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.*;
import net.neoforged.fml.*;

public class ConfigurationScreen extends Screen {
    /**
     * Ignores both arguments, unlike NeoForge, which builds the mod's config list and returns to
     * parent.
     */
    public ConfigurationScreen(ModContainer mod, Screen parent) { }
}
