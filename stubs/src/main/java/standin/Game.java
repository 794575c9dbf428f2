// Stand-in for the game and NeoForge's loader: loads the mod as they would, then runs typed commands on one world.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Commands, one a line: place ID X Y Z north|south|east|west, power X Y Z 0-15, remove X Y Z,
 * show X Y Z, datagen FOLDER. Registries are filled once a run, as in the game; each Game is a new
 * empty world.
 */
public final class Game {
    private static IEventBus modBus;
    private final Level level = new Level();

    public Game() {
        if (modBus == null) {
            modBus = loadMods();
        }
    }

    /** Creates each @Mod class that META-INF/neoforge.mods.toml lists, then fills blocks and items. */
    private static IEventBus loadMods() {
        // The event bus logs through log4j's API; the game ships a logger, the stand-in a plain one.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        IEventBus bus = BusBuilder.builder().build();
        try (InputStream toml = Game.class.getResourceAsStream("/META-INF/neoforge.mods.toml")) {
            List<String> modIds = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"")
                    .matcher(new String(toml.readAllBytes(), StandardCharsets.UTF_8)).results().map(m -> m.group(1)).toList();
            Path classes = Path.of(Game.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            try (Stream<Path> files = Files.walk(classes)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = classes.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                    Class<?> type = Class.forName(name, false, Game.class.getClassLoader());
                    Mod mod = type.getAnnotation(Mod.class);
                    if (mod != null && modIds.contains(mod.value())) {
                        // The constructor must take exactly one IEventBus here, or loading fails;
                        // NeoForge also passes a ModContainer or Dist to constructors that ask for
                        // them.
                        type.getConstructor(IEventBus.class).newInstance(bus);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not load the mods", e);
        }
        // Only the block and item registries get a RegisterEvent here, blocks first; NeoForge
        // posts one for every registry.
        bus.post(new RegisterEvent(BuiltInRegistries.BLOCK));
        bus.post(new RegisterEvent(BuiltInRegistries.ITEM));
        return bus;
    }

    /** Runs one command and returns what it prints, or null when it prints nothing. */
    public String run(String line) {
        String[] args = line.trim().split("\\s+");
        try {
            switch (args[0]) {
                case "" -> {
                    return null;
                }
                case "place" -> place(args[1], pos(args, 2), horizontal(args[5]));
                case "power" -> level.setBlock(pos(args, 1),
                        Blocks.REDSTONE_WIRE.defaultBlockState().setValue(BlockStateProperties.POWER, Integer.parseInt(args[4])), Block.UPDATE_ALL);
                case "remove" -> level.setBlock(pos(args, 1), Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
                case "show" -> {
                    return level.getBlockState(pos(args, 1)).toString();
                }
                case "datagen" -> {
                    DataGenerator generator = new DataGenerator(Path.of(args[1]));
                    // Data generation runs here inside the live world with client and server both
                    // on; NeoForge runs it in a separate data run.
                    modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(), true, true));
                    return "datagen: " + generator.run() + " files written to " + args[1];
                }
                default -> throw new IllegalArgumentException("unknown command");
            }
            return null;
        } catch (RuntimeException | IOException e) {
            return "error: " + line.trim() + ": " + e.getMessage();
        }
    }

    private void place(String id, BlockPos pos, Direction facing) {
        if (id.equals("stone")) {
            level.setBlock(pos, Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
            return;
        }
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("mercury_logic", id));
        if (!(item instanceof BlockItem blockItem)) {
            throw new IllegalArgumentException("unknown id " + id);
        }
        blockItem.place(new BlockPlaceContext(level, pos, facing));
    }

    private static BlockPos pos(String[] args, int from) {
        return new BlockPos(Integer.parseInt(args[from]), Integer.parseInt(args[from + 1]), Integer.parseInt(args[from + 2]));
    }

    private static Direction horizontal(String name) {
        Direction direction = Direction.valueOf(name.toUpperCase());
        if (direction.getAxis().isVertical()) {
            throw new IllegalArgumentException("not north, south, east or west: " + name);
        }
        return direction;
    }

    public static void main(String[] args) throws IOException {
        Game game = new Game();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String out = game.run(line);
            if (out != null) {
                System.out.println(out);
            }
        }
    }
}
