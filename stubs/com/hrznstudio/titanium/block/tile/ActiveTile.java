// Stand-in for Titanium's ActiveTile.
package com.hrznstudio.titanium.block.tile;

import com.hrznstudio.titanium.api.IFactory;
import com.hrznstudio.titanium.api.client.IScreenAddon;
import com.hrznstudio.titanium.component.button.ButtonComponent;
import java.util.*;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ActiveTile<T> extends BlockEntity {
    private final List<ButtonComponent> buttons = new ArrayList<>();

    public void addButton(ButtonComponent button) { buttons.add(button); }
    /**
     * Empty here, while Titanium's sends a block update to clients.
     */
    public void markForUpdate() {}
    public List<IFactory<? extends IScreenAddon>> getScreenAddons() { return buttons.stream().flatMap(button -> button.getScreenAddons().stream()).toList(); }
}
