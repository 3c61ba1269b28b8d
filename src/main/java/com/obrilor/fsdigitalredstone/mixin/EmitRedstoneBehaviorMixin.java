/*
 * Post-processes the signal strength computed by the drawer's emit-redstone upgrade, turning it
 * into on-or-off output for drawers in DIGITAL mode. It runs after the original method returns.
 * The result is left as is for ANALOG drawers and for tiles without the mode interface.
 */
package com.obrilor.fsdigitalredstone.mixin;

import com.buuz135.functionalstorage.block.tile.ControllableDrawerTile;
import com.buuz135.functionalstorage.item.component.EmitRedstoneBehavior;
import com.obrilor.fsdigitalredstone.api.CustomRedstoneMode;
import com.obrilor.fsdigitalredstone.api.CustomRedstoneModeAccess;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EmitRedstoneBehavior.class)
public class EmitRedstoneBehaviorMixin {

    /**
     * cancellable = true is what lets setReturnValue replace the result at the return point.
     */
    @Inject(
            method = "getRedstoneSignal",
            at = @At("RETURN"),
            cancellable = true
    )
    private void fsdigitalredstone$digitalRedstoneSignal(
            Level level,
            BlockPos blockPos,
            BlockState state,
            ControllableDrawerTile<?> drawer,
            Direction direction,
            ItemStack upgradeStack,
            int upgradeSlot,
            CallbackInfoReturnable<Integer> cir
    ) {
        // Falls Tile dein Interface nicht implementiert (z.B. andere Drawer),
        // einfach NICHTS tun.
        if (!(drawer instanceof CustomRedstoneModeAccess access)) {
            return;
        }

        // Nur im DIGITAL-Modus überschreiben
        if (access.getCustomRedstoneMode() != CustomRedstoneMode.DIGITAL) {
            return;
        }

        // Only a full 15 survives and any lower strength becomes 0. For example, a computed 14
        // yields 0, while 15 stays 15.
        int original = cir.getReturnValue();
        cir.setReturnValue(original == 15 ? 15 : 0);
    }
}
