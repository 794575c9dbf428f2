// Stand-in for Minecraft 1.21.1's StateDefinition: every combination of a block's property values.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.function.BiFunction;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final List<S> states;

    private StateDefinition(List<S> states) {
        this.states = states;
    }

    public List<S> getPossibleStates() {
        return states;
    }

    public S any() {
        return states.get(0);
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /**
         * Neither duplicate names nor properties with fewer than two values are rejected here;
         * Minecraft throws IllegalArgumentException for both.
         */
        public Builder<O, S> add(Property<?>... properties) {
            Collections.addAll(this.properties, properties);
            return this;
        }

        public StateDefinition<O, S> create(BiFunction<O, SortedMap<Property<?>, Comparable<?>>, S> factory) {
            List<SortedMap<Property<?>, Comparable<?>>> combinations = List.of(new TreeMap<>(Comparator.comparing(Property::getName)));
            for (Property<?> property : properties) {
                List<SortedMap<Property<?>, Comparable<?>>> next = new ArrayList<>();
                for (SortedMap<Property<?>, Comparable<?>> combination : combinations) {
                    for (Comparable<?> value : property.getPossibleValues()) {
                        SortedMap<Property<?>, Comparable<?>> values = new TreeMap<>(combination);
                        values.put(property, value);
                        next.add(values);
                    }
                }
                combinations = next;
            }
            return new StateDefinition<>(combinations.stream().map(values -> factory.apply(owner, values)).toList());
        }
    }
}
