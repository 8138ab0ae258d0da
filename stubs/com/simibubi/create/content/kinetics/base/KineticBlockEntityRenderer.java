// Stand-in: Create's KineticBlockEntityRenderer.
package com.simibubi.create.content.kinetics.base;

import net.minecraft.client.renderer.blockentity.*;

/**
 * Draws nothing, unlike Create's.
 */
public class KineticBlockEntityRenderer<T extends KineticBlockEntity> implements BlockEntityRenderer<T> {
    public KineticBlockEntityRenderer(BlockEntityRendererProvider.Context context) { }
}
