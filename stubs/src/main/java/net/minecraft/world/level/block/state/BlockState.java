// Stand-in for Minecraft 1.21.1's BlockState: a block with one value for each of its properties.
package net.minecraft.world.level.block.state;

import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
    private final Block block;
    /** Sorted by property name, as the game writes them. */
    private final SortedMap<Property<?>, Comparable<?>> values;

    public BlockState(Block block, SortedMap<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block getBlock() {
        return block;
    }

    public boolean is(Block block) {
        return this.block == block;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("No property " + property.getName() + " in " + this);
        }
        return (T) value;
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        getValue(property);
        if (!property.getPossibleValues().contains(value)) {
            throw new IllegalArgumentException(value + " is not a value of " + property.getName() + " in " + this);
        }
        // Each call builds a new state that equals others by value, while Minecraft returns a
        // shared, prebuilt state and its states compare by identity.
        SortedMap<Property<?>, Comparable<?>> newValues = new TreeMap<>(values);
        newValues.put(property, value);
        return new BlockState(block, newValues);
    }

    public boolean isSignalSource() {
        return block.isSignalSource(this);
    }

    public int getSignal(BlockGetter level, BlockPos pos, Direction direction) {
        return block.getSignal(this, level, pos, direction);
    }

    /** Stone is the only full solid block that this stand-in has. */
    public boolean isRedstoneConductor(BlockGetter level, BlockPos pos) {
        return block == Blocks.STONE;
    }

    public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        block.onPlace(this, level, pos, oldState, movedByPiston);
    }

    public void handleNeighborChanged(Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
        block.neighborChanged(this, level, pos, neighborBlock, neighborPos, movedByPiston);
    }

    /** The values as a blockstate file keys them, e.g. facing=east,memory=false. */
    public String getValuesKey() {
        return values.entrySet().stream()
                .map(entry -> entry.getKey().getName() + "=" + entry.getValue().toString().toLowerCase())
                .collect(Collectors.joining(","));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockState state && state.block == block && state.values.equals(values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(block, values);
    }

    @Override
    public String toString() {
        String id = String.valueOf(BuiltInRegistries.BLOCK.getKey(block));
        // Prints the id alone, as minecraft:redstone_wire[power=3], while Minecraft prints the
        // block's own toString first, as Block{minecraft:redstone_wire}[power=3].
        return values.isEmpty() ? id : id + "[" + getValuesKey() + "]";
    }
}
