/*
 * Adds a saved redstone mode to controllable drawer tiles, along with a screen button that toggles
 * it. The mode field starts as ANALOG. It is read after the tile's own load runs and written after
 * its own save runs. The constructor hook builds the button. Both its visibility and its click
 * handler require a redstone upgrade in a utility slot. Other code reads the mode through
 * CustomRedstoneModeAccess.
 */
package com.obrilor.fsdigitalredstone.mixin;

import com.buuz135.functionalstorage.FunctionalStorage;
import com.buuz135.functionalstorage.block.tile.ControllableDrawerTile;
import com.buuz135.functionalstorage.block.tile.DrawerProperties;
import com.hrznstudio.titanium.block.BasicTileBlock;
import com.hrznstudio.titanium.block.tile.ActiveTile;
import com.obrilor.fsdigitalredstone.api.CustomRedstoneMode;
import com.obrilor.fsdigitalredstone.api.CustomRedstoneModeAccess;
import com.obrilor.fsdigitalredstone.client.gui.CustomModeButtonComponent;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ControllableDrawerTile.class)
public abstract class ControllableDrawerTileMixin implements CustomRedstoneModeAccess  {

    /**
     * Saved-data key that holds the mode's enum constant name, for example DIGITAL.
     */
    private static final String NBT_KEY = "customRedstoneMode";

    @Unique
    private CustomRedstoneMode customRedstoneMode = CustomRedstoneMode.ANALOG;

    @Inject(method = "loadAdditional", at = @At("RETURN"))
    private void readNbtMixin(
            CompoundTag nbt,
            HolderLookup.Provider lookupProvider,
            CallbackInfo ci
    ) {
        // A missing key leaves the current value, ANALOG by default, untouched. A string that
        // matches no constant falls back to ANALOG instead of failing the load.
        if (nbt.contains(NBT_KEY)) {
            try {
                this.customRedstoneMode =
                        CustomRedstoneMode.valueOf(nbt.getString(NBT_KEY));
            } catch (IllegalArgumentException e) {
                this.customRedstoneMode = CustomRedstoneMode.ANALOG;
            }
        }
    }

    @Inject(method = "saveAdditional", at = @At("RETURN"))
    private void writeNbtMixin(
            CompoundTag nbt,
            HolderLookup.Provider lookupProvider,
            CallbackInfo ci
    ) {
        nbt.putString(NBT_KEY, this.customRedstoneMode.name());
    }

    @Override
    public void setCustomRedstoneMode(CustomRedstoneMode mode) {
        // setChanged marks the tile dirty, so the new mode is written on the next save.
        this.customRedstoneMode = mode;
        ((BlockEntity) (Object) this)
                .setChanged();
    }

    @Override
    public CustomRedstoneMode getCustomRedstoneMode() {
        return customRedstoneMode;
    }

    @Inject(method = "<init>", at = @At("RETURN"))
    private void fsdigitalredstone$addModeButton(
            BasicTileBlock<?> block,
            BlockEntityType<?> type,
            BlockPos pos,
            BlockState state,
            DrawerProperties properties,
            CallbackInfo ci
    ) {
        // The button sits at x 152, y 6 and is 14 by 14. Both suppliers re-read the field and the
        // upgrade slots on every call, so the button follows changes without being rebuilt.
        CustomModeButtonComponent modeButton =
                new CustomModeButtonComponent(
                        152,
                        6,
                        14,
                        14,
                        () -> this.customRedstoneMode,
                        this::fsdigitalredstone$hasRedstoneUpgrade
                );

        modeButton.setPredicate((player, tag) -> {
            // The addon's visibility check only covers the screen. This check guards the toggle
            // itself, so the mode never flips without the upgrade.
            if (!fsdigitalredstone$hasRedstoneUpgrade()) return;

            CustomRedstoneMode next =
                    (this.customRedstoneMode == CustomRedstoneMode.ANALOG)
                            ? CustomRedstoneMode.DIGITAL
                            : CustomRedstoneMode.ANALOG;

            // markForUpdate is called through ActiveTile after the dirty-marking setter.
            this.setCustomRedstoneMode(next);
            ((ActiveTile) (Object) this).markForUpdate();

        });

        ((ActiveTile) (Object) this).addButton(modeButton);
    }

    @Unique
    private boolean fsdigitalredstone$hasRedstoneUpgrade() {
        // Returns true at the first slot holding a redstone upgrade. Returns false when no slot
        // does, including when there are zero slots.
        ControllableDrawerTile<?> tile = (ControllableDrawerTile<?>) (Object) this;
        var upgrades = tile.getUtilityUpgrades();

        for (int i = 0; i < upgrades.getSlots(); i++) {
            var stack = upgrades.getStackInSlot(i);
            if (!stack.isEmpty() && stack.is(FunctionalStorage.REDSTONE_UPGRADE.get())) {
                return true;
            }
        }
        return false;
    }

}
