/*
 * Wires the mod into the loader. The constructor attaches both deferred registers to the mod event
 * bus and subscribes gatherData, which the data run calls to queue its providers. Client runs get
 * the block-state provider. Server runs get recipes and block loot tables, both given the event's
 * registry lookup.
 */
package org.dalnebex.mercury_logic;

import java.util.List;
import java.util.Set;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.data.event.GatherDataEvent;

import org.dalnebex.mercury_logic.datagen.ModBlockLoot;
import org.dalnebex.mercury_logic.datagen.ModBlockStateProvider;
import org.dalnebex.mercury_logic.datagen.ModRecipeProvider;
import org.dalnebex.mercury_logic.registry.ModBlocks;
import org.dalnebex.mercury_logic.registry.ModItems;

/**
 * The mod's entry point. The loader creates it with the mod's event bus, on which the block and
 * item registers are filled and data generation gathers its providers.
 */
@Mod("mercury_logic")
public class MercuryLogic {
    public MercuryLogic(IEventBus modEventBus) {
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        // Only data generation fires GatherDataEvent, so in normal play this listener stays idle.
        modEventBus.addListener(this::gatherData);
    }

    private void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();

        // The boolean flags choose whether each provider runs, so a run that includes only server
        // data skips the block states.
        generator.addProvider(event.includeClient(),
                new ModBlockStateProvider(packOutput, event.getExistingFileHelper()));
        generator.addProvider(event.includeServer(),
                new ModRecipeProvider(packOutput, event.getLookupProvider()));
        // The empty set names no loot table that must exist. ModBlockLoot is built through its
        // constructor reference, and its tables use the block loot context parameters.
        generator.addProvider(event.includeServer(), new LootTableProvider(packOutput, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLoot::new, LootContextParamSets.BLOCK)),
                event.getLookupProvider()));
    }
}
