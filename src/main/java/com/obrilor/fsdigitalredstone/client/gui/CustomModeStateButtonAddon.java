/*
 * Two-state button addon that shows the drawer's redstone mode and can hide itself. getState uses
 * the mode supplier to choose between the two states. Each override below checks the visibility
 * supplier first, so drawing, tooltips and clicks all stop together while it returns false.
 */
package com.obrilor.fsdigitalredstone.client.gui;

import com.hrznstudio.titanium.api.client.AssetTypes;
import com.hrznstudio.titanium.client.screen.addon.StateButtonAddon;
import com.hrznstudio.titanium.client.screen.addon.StateButtonInfo;
import com.hrznstudio.titanium.client.screen.asset.IAssetProvider;
import com.hrznstudio.titanium.component.button.ButtonComponent;
import com.obrilor.fsdigitalredstone.api.CustomRedstoneMode;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class CustomModeStateButtonAddon extends StateButtonAddon {

    private final Supplier<CustomRedstoneMode> modeSupplier;
    private final Supplier<Boolean> visibleSupplier;

    public CustomModeStateButtonAddon(
            ButtonComponent buttonComponent,
            Supplier<CustomRedstoneMode> modeSupplier,
            Supplier<Boolean> visibleSupplier
    ) {
        // The state indexes must match what getState returns. State 0 is the ignored-redstone icon
        // with the standard tooltip, and state 1 is the redstone icon with the digital tooltip.
        super(buttonComponent,
                new StateButtonInfo(
                        0,
                        AssetTypes.BUTTON_REDSTONE_IGNORED,
                        "tooltip.fsdigitalredstone.mode.standard"
                ),
                new StateButtonInfo(
                        1,
                        AssetTypes.BUTTON_REDSTONE_REDSTONE,
                        "tooltip.fsdigitalredstone.mode.digital"
                )
        );

        this.modeSupplier = modeSupplier;
        this.visibleSupplier = visibleSupplier;
    }

    @Override
    public int getState() {
        // Only an exact DIGITAL match gives 1. ANALOG, or a null mode, gives 0.
        return modeSupplier.get() == CustomRedstoneMode.DIGITAL ? 1 : 0;
    }

    // Draws nothing while hidden.
    @Override
    public void drawBackgroundLayer(
            GuiGraphics guiGraphics,
            Screen screen,
            IAssetProvider assetProvider,
            int guiX, int guiY,
            int mouseX, int mouseY,
            float partialTicks
    ) {
        if (!visibleSupplier.get()) return;
        super.drawBackgroundLayer(guiGraphics, screen, assetProvider, guiX, guiY, mouseX, mouseY, partialTicks);
    }

    @Override
    public void drawForegroundLayer(
            GuiGraphics guiGraphics,
            Screen screen,
            IAssetProvider assetProvider,
            int guiX, int guiY,
            int mouseX, int mouseY,
            float partialTicks
    ) {
        // Both layers check visibility, so a hidden button leaves neither a background nor an icon
        // behind.
        if (!visibleSupplier.get()) return;
        super.drawForegroundLayer(guiGraphics, screen, assetProvider, guiX, guiY, mouseX, mouseY, partialTicks);
    }

    @Override
    public List<Component> getTooltipLines() {
        // An empty list means no tooltip appears, even when the cursor rests over the hidden
        // button's area.
        if (!visibleSupplier.get()) return List.of();
        return super.getTooltipLines();
    }

    // Also blocks clicks while hidden.
    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int mouseButton) {
        // Returns false, reporting the click as unhandled, instead of passing it on to the
        // parent's state handling.
        if (!visibleSupplier.get()) return false;
        return super.mouseClicked(mouseX, mouseY, mouseButton);
    }
}
