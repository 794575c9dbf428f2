/*
 * Drives each memory block through a short input sequence by command and checks the stored bit
 * after each step from the show text. The commands in one run call apply in order. This matters
 * for the latches: lowering enable before data keeps the old bit.
 */
package org.dalnebex.mercury_logic;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Each block faces north at 0 0 0: its back input at 0 0 1, the clock or enable on its left at
 * -1 0 0 and a second input on its right at 1 0 0.
 */
class MemoryBlocksTest extends GameTest {
    private void assertMemory(boolean memory) {
        // The failure message is the full show text.
        assertTrue(show("0 0 0").contains("memory=" + memory), show("0 0 0"));
    }

    /** Drops the clock and raises it again: one rising edge, and the clock stays high. */
    private void clockPulse() {
        // Because the drop to 0 comes first, this gives exactly one rising edge from either
        // starting level.
        run("power -1 0 0 0", "power -1 0 0 15");
    }

    @Test
    void theSrLatchSetsResetsAndHolds() {
        // Set alone at the back stores true.
        run("place sr_latch 0 0 0 north", "power 0 0 1 15");
        assertMemory(true);
        run("power 0 0 1 0");
        assertMemory(true);
        run("power 1 0 0 15");
        assertMemory(false);
        // Set returning while reset is still high leaves both high, which keeps false.
        run("power 0 0 1 15");
        assertMemory(false);
    }

    @Test
    void theDLatchFollowsDataOnlyWhileEnabled() {
        run("place d_latch 0 0 0 north", "power -1 0 0 15", "power 0 0 1 15");
        assertMemory(true);
        // Enable drops first, so the later data change is not followed.
        run("power -1 0 0 0", "power 0 0 1 0");
        assertMemory(true);
        run("power -1 0 0 15");
        assertMemory(false);
    }

    @Test
    void theDFlipFlopSamplesDataOnARisingEdgeOnly() {
        // Data is high but the clock has not risen, so the bit stays false.
        run("place d_flip_flop 0 0 0 north", "power 0 0 1 15");
        assertMemory(false);
        run("power -1 0 0 15");
        assertMemory(true);
        // Data falls while the clock stays high; with no edge there is no change.
        run("power 0 0 1 0");
        assertMemory(true);
        clockPulse();
        assertMemory(false);
    }

    @Test
    void theSrFlipFlopSetsAndResetsOnARisingEdgeOnly() {
        // Reset is held at 0 and set is high, yet nothing is stored before an edge.
        run("place sr_flip_flop 0 0 0 north", "power 1 0 0 0", "power 0 0 1 15");
        assertMemory(false);
        run("power -1 0 0 15");
        assertMemory(true);
        run("power 0 0 1 0", "power 1 0 0 15");
        assertMemory(true);
        clockPulse();
        assertMemory(false);
    }

    @Test
    void theJkFlipFlopSetsResetsAndToggles() {
        // With J and K both high, each pulse toggles the bit.
        run("place jk_flip_flop 0 0 0 north", "power 0 0 1 15", "power 1 0 0 15");
        clockPulse();
        assertMemory(true);
        clockPulse();
        assertMemory(false);
        // With K off and J on, the next pulse sets the bit.
        run("power 1 0 0 0");
        clockPulse();
        assertMemory(true);
        run("power 0 0 1 0", "power 1 0 0 15");
        clockPulse();
        assertMemory(false);
    }

    @Test
    void theTFlipFlopTogglesOnEachRisingEdge() {
        // Raising the clock from its starting low is the first edge.
        run("place t_flip_flop 0 0 0 north", "power -1 0 0 15");
        assertMemory(true);
        // The back input plays no part for this block.
        run("power 0 0 1 15");
        assertMemory(true);
        clockPulse();
        assertMemory(false);
    }
}
