// Stand-in for NeoForge 21.1's IConditionBuilder: mercury_logic's recipes use no conditions.
package net.neoforged.neoforge.common.conditions;

public interface IConditionBuilder {
}
