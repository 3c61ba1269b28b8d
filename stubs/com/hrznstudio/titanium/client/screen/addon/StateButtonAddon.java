// Stand-in for Titanium's StateButtonAddon.
package com.hrznstudio.titanium.client.screen.addon;

import com.hrznstudio.titanium.api.client.IScreenAddon;
import com.hrznstudio.titanium.client.screen.asset.IAssetProvider;
import com.hrznstudio.titanium.component.button.ButtonComponent;
import java.util.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;

public abstract class StateButtonAddon implements IScreenAddon {
    private final ButtonComponent button;
    private final StateButtonInfo[] infos;

    public StateButtonAddon(ButtonComponent button, StateButtonInfo... infos) { this.button = button; this.infos = infos; }

    public abstract int getState();

    private StateButtonInfo current() { return Arrays.stream(infos).filter(info -> info.state() == getState()).findFirst().orElseThrow(); }

    public void drawBackgroundLayer(GuiGraphics guiGraphics, Screen screen, IAssetProvider provider, int guiX, int guiY, int mouseX, int mouseY, float partialTicks) {
        guiGraphics.blit(current().asset(), guiX + button.posX, guiY + button.posY);
    }

    public List<Component> getTooltipLines() { return Arrays.stream(current().tooltip()).map(Component::translatable).toList(); }

    /**
     * Runs the button's predicate at once with a null player, wherever the click lands; Titanium's
     * sends the click to the server.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int mouseButton) { button.onButtonClicked(null, new CompoundTag()); return true; }
}
