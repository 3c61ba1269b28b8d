/*
 * Button component for the drawer screen that hands its drawing and input to a
 * CustomModeStateButtonAddon. It keeps the mode and visibility suppliers only to pass them on.
 * Because it passes suppliers, the addon reads the drawer's live state on every call rather than a
 * snapshot.
 */
package com.obrilor.fsdigitalredstone.client.gui;

import com.hrznstudio.titanium.api.IFactory;
import com.hrznstudio.titanium.api.client.IScreenAddon;
import com.hrznstudio.titanium.component.button.ButtonComponent;
import com.obrilor.fsdigitalredstone.api.CustomRedstoneMode;

import java.util.List;
import java.util.function.Supplier;

public class CustomModeButtonComponent extends ButtonComponent {

    private final Supplier<CustomRedstoneMode> modeSupplier;
    private final Supplier<Boolean> visibleSupplier;

    public CustomModeButtonComponent(
            int posX, int posY, int width, int height,
            Supplier<CustomRedstoneMode> modeSupplier,
            Supplier<Boolean> visibleSupplier
    ) {
        super(posX, posY, width, height);
        this.modeSupplier = modeSupplier;
        this.visibleSupplier = visibleSupplier;
    }

    @Override
    public List<IFactory<? extends IScreenAddon>> getScreenAddons() {
        return List.of(() -> new CustomModeStateButtonAddon(this, modeSupplier, visibleSupplier));
    }
}
