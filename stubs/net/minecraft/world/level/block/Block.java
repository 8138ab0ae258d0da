// Stand-in: Minecraft's Block.
package net.minecraft.world.level.block;

import com.mojang.serialization.*;
import java.util.function.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
    public static final int UPDATE_ALL = 3;
    private BlockState defaultBlockState = new BlockState(this);
    public Block(Properties properties) { super(properties); }
    /**
     * The factory is ignored; Minecraft builds a codec that makes the block with it.
     */
    public static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) { return new MapCodec<>(); }
    protected MapCodec<? extends Block> codec() { return simpleCodec(Block::new); }
    protected final void registerDefaultState(BlockState state) { defaultBlockState = state; }
    public final BlockState defaultBlockState() { return defaultBlockState; }
}
