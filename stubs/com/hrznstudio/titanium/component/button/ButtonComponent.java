// Stand-in for Titanium's ButtonComponent.
package com.hrznstudio.titanium.component.button;

import com.hrznstudio.titanium.api.IFactory;
import com.hrznstudio.titanium.api.client.IScreenAddon;
import java.util.List;
import java.util.function.BiConsumer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

public class ButtonComponent {
    public final int posX, posY;
    private BiConsumer<Player, CompoundTag> predicate = (player, tag) -> {};

    /**
     * Drops width and height, which Titanium's keeps as the button size.
     */
    public ButtonComponent(int posX, int posY, int width, int height) { this.posX = posX; this.posY = posY; }
    public void setPredicate(BiConsumer<Player, CompoundTag> predicate) { this.predicate = predicate; }
    public void onButtonClicked(Player player, CompoundTag tag) { predicate.accept(player, tag); }
    public List<IFactory<? extends IScreenAddon>> getScreenAddons() { return List.of(); }
}
