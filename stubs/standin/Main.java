// Stand-in for the game: places a drawer and works its button, redstone upgrade and saving.
package standin;

import com.buuz135.functionalstorage.FunctionalStorage;
import com.buuz135.functionalstorage.block.tile.ControllableDrawerTile;
import com.buuz135.functionalstorage.item.component.EmitRedstoneBehavior;
import com.hrznstudio.titanium.api.client.IScreenAddon;
import com.obrilor.fsdigitalredstone.FSDigitalRedstone;
import com.obrilor.fsdigitalredstone.api.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class Main {
    public static void main(String[] args) {
        new FSDigitalRedstone();
        ControllableDrawerTile<?> drawer = drawer();
        drawer.count = 32;
        IScreenAddon button = drawer.getScreenAddons().get(0).create();
        System.out.println("no upgrade: " + show(drawer, button));
        drawer.getUtilityUpgrades().setStackInSlot(0, new ItemStack(FunctionalStorage.REDSTONE_UPGRADE.get()));
        System.out.println("upgrade: " + show(drawer, button));
        button.mouseClicked(158, 12, 0);
        System.out.println("clicked: " + show(drawer, button));
        drawer.count = drawer.capacity;
        System.out.println("full: " + show(drawer, button));
        CompoundTag tag = drawer.saveWithoutMetadata(null);
        System.out.println("saved " + tag + ", loads as " + mode(load(tag)));
    }

    /**
     * Passes null for every constructor argument, which the game never does.
     */
    public static ControllableDrawerTile<?> drawer() { return new ControllableDrawerTile<>(null, null, null, null, null); }

    public static ControllableDrawerTile<?> load(CompoundTag tag) { ControllableDrawerTile<?> drawer = drawer(); drawer.loadWithComponents(tag, null); return drawer; }

    public static CustomRedstoneMode mode(Object drawer) { return ((CustomRedstoneModeAccess) drawer).getCustomRedstoneMode(); }

    public static String show(ControllableDrawerTile<?> drawer, IScreenAddon button) {
        GuiGraphics graphics = new GuiGraphics();
        button.drawBackgroundLayer(graphics, null, null, 0, 0, 0, 0, 0);
        return mode(drawer) + ", drawn " + graphics.drawn + ", tooltip "
                + button.getTooltipLines().stream().map(Component::getString).toList() + ", signal " + signal(drawer);
    }

    public static int signal(ControllableDrawerTile<?> drawer) { return new EmitRedstoneBehavior().getRedstoneSignal(null, null, null, drawer, null, null, 0); }
}
