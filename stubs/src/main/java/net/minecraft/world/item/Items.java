// Stand-in for Minecraft 1.21.1's Items: the ones mercury_logic's recipes name.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    /**
     * All of these are plain items, while in Minecraft redstone, the torch, the repeater and the
     * comparator are block items that place blocks.
     */
    public static final Item REDSTONE = register("redstone");
    public static final Item REDSTONE_TORCH = register("redstone_torch");
    public static final Item REPEATER = register("repeater");
    public static final Item COMPARATOR = register("comparator");
    public static final Item COPPER_INGOT = register("copper_ingot");
    public static final Item IRON_NUGGET = register("iron_nugget");
    public static final Item SMOOTH_STONE_SLAB = register("smooth_stone_slab");
    public static final Item GLASS_PANE = register("glass_pane");
    public static final Item LEATHER = register("leather");

    private static Item register(String name) {
        return BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("minecraft", name),
                new Item(new Item.Properties()));
    }
}
