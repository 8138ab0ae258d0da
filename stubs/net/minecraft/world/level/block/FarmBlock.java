// Stand-in: Minecraft's FarmBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

public class FarmBlock extends Block {
    public static final Property<Integer> MOISTURE = new Property<>("moisture");
    public FarmBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(MOISTURE, 0));
    }
}
