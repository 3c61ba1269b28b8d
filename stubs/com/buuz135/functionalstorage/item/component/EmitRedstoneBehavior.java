// Stand-in for Functional Storage's EmitRedstoneBehavior.
package com.buuz135.functionalstorage.item.component;

import com.buuz135.functionalstorage.block.tile.ControllableDrawerTile;
import net.minecraft.core.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class EmitRedstoneBehavior {
    public int getRedstoneSignal(Level level, BlockPos pos, BlockState state, ControllableDrawerTile<?> drawer, Direction direction, ItemStack upgrade, int slot) {
        return drawer.count * 15 / drawer.capacity;
    }
}
