/*
 * Checks the gates through the game's commands. Each test places gates, sets neighbour strengths
 * with power and reads the state text from show. The truth-table test walks seven gates in one
 * world, each at its own x. The other tests cover an unconnected side, the one-input NOT gate and
 * a gate fed by another gate.
 */
package org.dalnebex.mercury_logic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

class LogicGatesTest extends GameTest {
    @Test
    void eachTwoInputGateFollowsItsTruthTable() {
        // Outputs for left/right inputs 00, 01, 10 and 11.
        Map<String, String> tables = Map.of("and_gate", "0001", "or_gate", "0111", "nand_gate", "1110",
                "nor_gate", "1000", "xor_gate", "0110", "xnor_gate", "1001", "gate_stone", "0000");
        int x = 0;
        for (Map.Entry<String, String> gate : tables.entrySet()) {
            // Facing north, the gate reads west on its left and east on its right.
            run("place " + gate.getKey() + " " + x + " 0 0 north");
            for (int inputs = 0; inputs < 4; inputs++) {
                // Example: inputs 2 gives the left (2 >> 1) * 15 = 15 and the right (2 & 1) * 15 =
                // 0, so index 2 of a table means left on, right off.
                run("power " + (x - 1) + " 0 0 " + (inputs >> 1) * 15, "power " + (x + 1) + " 0 0 " + (inputs & 1) * 15);
                boolean on = gate.getValue().charAt(inputs) == '1';
                assertTrue(show(x + " 0 0").contains("powered=" + on), gate.getKey() + " " + inputs);
            }
            // Gates sit at 0, 4, 8 and so on and use inputs at x - 1 and x + 1, so neighbouring
            // gates never share an input block.
            x += 4;
        }
    }

    @Test
    void aGateWithOneSideUnconnectedStaysOff() {
        // Only the left side gets a source; the right side is empty.
        run("place nor_gate 0 0 0 north", "power -1 0 0 0");
        assertTrue(show("0 0 0").contains("powered=false"));
        // A plain solid block counts as a connected input at 0.
        run("place stone 1 0 0 north");
        assertTrue(show("0 0 0").contains("powered=true"));
    }

    @Test
    void theNotGateInvertsItsBackAndIsOffAlone() {
        run("place not_gate 0 0 0 north");
        assertTrue(show("0 0 0").contains("powered=false"));
        // A source at 0 counts as a connected back at 0, which turns the gate on.
        run("power 0 0 1 0");
        assertTrue(show("0 0 0").contains("powered=true"));
        run("power 0 0 1 15");
        assertTrue(show("0 0 0").contains("powered=false"));
    }

    @Test
    void aGateReadsAnotherGateBesideIt() {
        // The east-facing gate's inputs are north and south, and its output reaches 1 0 0. That is
        // the left side of the north-facing gate, whose right side is 2 0 0.
        run("place and_gate 0 0 0 east", "power 0 0 -1 15", "power 0 0 1 15",
                "place and_gate 1 0 0 north", "power 2 0 0 15");
        assertEquals("mercury_logic:and_gate[facing=north,power_left=true,power_right=true,powered=true]", show("1 0 0"));
        // Dropping one input of the first gate must pass through to the second.
        run("power 0 0 1 0");
        assertTrue(show("1 0 0").contains("powered=false"));
    }
}
