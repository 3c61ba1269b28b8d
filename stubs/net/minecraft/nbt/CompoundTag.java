// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * Plain HashMap storing any object, unlike Minecraft's CompoundTag, which holds only NBT tags.
 */
public class CompoundTag extends HashMap<String, Object> {
    public boolean contains(String key) { return containsKey(key); }
    public String getString(String key) { return get(key) instanceof String s ? s : ""; }
    public void putString(String key, String value) { put(key, value); }
}
