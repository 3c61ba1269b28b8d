/*
 * Checks the redstone mode added to drawers: the ANALOG default and setter, saving and loading,
 * the button that shows and flips the mode, and the signal each mode gives. JUnit builds a new
 * instance for each test, so every test starts from a fresh drawer, its mode access and its button
 * addon.
 */
package com.obrilor.fsdigitalredstone;

import static com.obrilor.fsdigitalredstone.api.CustomRedstoneMode.*;
import static org.junit.jupiter.api.Assertions.*;
import static standin.Main.*;

import com.buuz135.functionalstorage.FunctionalStorage;
import com.buuz135.functionalstorage.block.tile.ControllableDrawerTile;
import com.hrznstudio.titanium.api.client.IScreenAddon;
import com.obrilor.fsdigitalredstone.api.CustomRedstoneModeAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;

class DrawerRedstoneModeTest {
    ControllableDrawerTile<?> drawer = drawer();
    /**
     * Fails here if the mixin was not applied, since only then does the tile implement the
     * interface.
     */
    CustomRedstoneModeAccess access = assertInstanceOf(CustomRedstoneModeAccess.class, drawer);
    /**
     * Index 0 is the addon of the mode button that the mixin adds during construction.
     */
    IScreenAddon button = drawer.getScreenAddons().get(0).create();

    @Test
    void aNewDrawerIsAnalogAndTakesAMode() {
        assertEquals(ANALOG, mode(drawer));
        access.setCustomRedstoneMode(DIGITAL);
        assertEquals(DIGITAL, mode(drawer));
        assertTrue(drawer.changed);
    }

    @Test
    void theModeIsSavedWithTheDrawer() {
        access.setCustomRedstoneMode(DIGITAL);
        // Saves the drawer, then loads the tag into a new drawer; the null registry lookup goes
        // unused.
        assertEquals(DIGITAL, mode(load(drawer.saveWithoutMetadata(null))));
    }

    @Test
    void aMissingOrUnknownModeLoadsAnalog() {
        assertEquals(ANALOG, mode(load(new CompoundTag())));
        CompoundTag tag = new CompoundTag();
        // An unknown name makes valueOf throw, and the catch sets ANALOG.
        tag.putString("customRedstoneMode", "BINARY");
        assertEquals(ANALOG, mode(load(tag)));
    }

    @Test
    void withoutRedstoneUpgradeTheButtonIsHidden() {
        // A plain item in slot 2 is not the redstone upgrade, so the check finds none.
        drawer.getUtilityUpgrades().setStackInSlot(2, new ItemStack(new Item()));
        assertFalse(button.mouseClicked(158, 12, 0));
        assertEquals("ANALOG, drawn [], tooltip [], signal 0", show(drawer, button));
    }

    @Test
    void withRedstoneUpgradeTheButtonTogglesTheMode() {
        drawer.getUtilityUpgrades().setStackInSlot(2, new ItemStack(FunctionalStorage.REDSTONE_UPGRADE.get()));
        assertEquals("ANALOG, drawn [BUTTON_REDSTONE_IGNORED at 152,6], tooltip [Redstone: Analog], signal 0", show(drawer, button));
        // The point 158,12 lies inside the 14 by 14 button drawn at 152,6.
        assertTrue(button.mouseClicked(158, 12, 0));
        assertEquals("DIGITAL, drawn [BUTTON_REDSTONE_REDSTONE at 152,6], tooltip [Redstone: Digital], signal 0", show(drawer, button));
        button.mouseClicked(158, 12, 0);
        assertEquals(ANALOG, mode(drawer));
    }

    @Test
    void digitalModeTurnsTheSignalFullyOnOrOff() {
        drawer.count = drawer.capacity / 2;
        // Half of 64 is 32, and 32 * 15 / 64 = 7 after integer division.
        assertEquals(7, signal(drawer));
        access.setCustomRedstoneMode(DIGITAL);
        assertEquals(0, signal(drawer));
        drawer.count = drawer.capacity;
        assertEquals(15, signal(drawer));
    }
}
