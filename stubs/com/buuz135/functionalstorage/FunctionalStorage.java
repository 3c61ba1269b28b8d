// Stand-in for Functional Storage's mod class.
package com.buuz135.functionalstorage;

import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.world.item.Item;

public class FunctionalStorage {
    public static final Supplier<Item> REDSTONE_UPGRADE = Optional.of(new Item())::get;
}
