// Stand-in: Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.*;
import net.minecraft.world.level.block.*;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) { }
    protected abstract MapCodec<? extends Block> codec();
    public RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }
    public static class Properties {
        public static Properties of() { return new Properties(); }
    }
}
