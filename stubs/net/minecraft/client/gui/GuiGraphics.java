// Stand-in for Minecraft's GuiGraphics: records what is drawn.
package net.minecraft.client.gui;

import java.util.*;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void blit(Object asset, int x, int y) { drawn.add(asset + " at " + x + "," + y); }
}
