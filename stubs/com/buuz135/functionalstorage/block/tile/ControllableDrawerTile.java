// Stand-in for Functional Storage's ControllableDrawerTile.
package com.buuz135.functionalstorage.block.tile;

import com.hrznstudio.titanium.block.BasicTileBlock;
import com.hrznstudio.titanium.block.tile.ActiveTile;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

public class ControllableDrawerTile<T> extends ActiveTile<T> {
    public int count, capacity = 64;
    private final ItemStackHandler utilityUpgrades = new ItemStackHandler(3);

    /**
     * Ignores all its arguments, unlike Functional Storage's, so tests can pass nulls.
     */
    public ControllableDrawerTile(BasicTileBlock<T> block, BlockEntityType<?> type, BlockPos pos, BlockState state, DrawerProperties properties) {}

    public ItemStackHandler getUtilityUpgrades() { return utilityUpgrades; }

    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) { super.loadAdditional(tag, registries); }

    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) { super.saveAdditional(tag, registries); }
}
