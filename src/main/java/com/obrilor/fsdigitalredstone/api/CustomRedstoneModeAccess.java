/*
 * Gets and sets a tile's redstone mode without the caller knowing the tile's class.
 */
package com.obrilor.fsdigitalredstone.api;

public interface CustomRedstoneModeAccess {
    void setCustomRedstoneMode(CustomRedstoneMode mode);
    CustomRedstoneMode getCustomRedstoneMode();
}
