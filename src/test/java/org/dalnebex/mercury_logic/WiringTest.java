/*
 * Builds small circuits with commands and compares the full show text of each block. The tests
 * cover strength falling along cable runs and clearing when the source goes, the arms of the elbow
 * and the tee, the vertical repeater and the bidirectional repeater in both directions.
 */
package org.dalnebex.mercury_logic;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class WiringTest extends GameTest {
    @Test
    void aCableLineLosesOneAHopAndEmptiesWithoutItsSource() {
        // From the source at 15, the cables read 14, 13 and 12, one less per hop.
        run("power 0 0 0 15", "place cable 1 0 0 north", "place cable 2 0 0 north", "place cable 3 0 0 north");
        assertEquals("mercury_logic:cable[power=14]", show("1 0 0"));
        assertEquals("mercury_logic:cable[power=12]", show("3 0 0"));
        // With the source gone, every cable reaches 0; their strength does not hold itself up.
        run("remove 0 0 0");
        assertEquals("mercury_logic:cable[power=0]", show("1 0 0"));
        assertEquals("mercury_logic:cable[power=0]", show("3 0 0"));
    }

    @Test
    void theElbowConnectsOnlyOnItsArms() {
        // Placed by a player facing north, it faces south: its arms are south and west.
        run("place redstone_elbow 0 0 0 north", "power -1 0 0 15", "place cable 0 0 1 north", "place cable 0 0 -1 north");
        assertEquals("mercury_logic:redstone_elbow[facing=south,power=14]", show("0 0 0"));
        assertEquals("mercury_logic:cable[power=13]", show("0 0 1"));
        // North is not an arm, so that cable stays at 0.
        assertEquals("mercury_logic:cable[power=0]", show("0 0 -1"));
        // East of an elbow facing south is not an arm, so a source there gives nothing.
        run("place redstone_elbow 5 0 0 north", "power 6 0 0 15");
        assertEquals("mercury_logic:redstone_elbow[facing=south,power=0]", show("5 0 0"));
    }

    @Test
    void theTeeConnectsOnlyOnItsArms() {
        // Facing south, its arms are east, west and north.
        run("place redstone_tee 0 0 0 north", "power -1 0 0 15", "place cable 1 0 0 north",
                "place cable 0 0 -1 north", "place cable 0 0 1 north");
        assertEquals("mercury_logic:redstone_tee[facing=south,power=14]", show("0 0 0"));
        assertEquals("mercury_logic:cable[power=13]", show("1 0 0"));
        assertEquals("mercury_logic:cable[power=13]", show("0 0 -1"));
        // Counterclockwise of south is east and clockwise is west, so south is the side left out.
        assertEquals("mercury_logic:cable[power=0]", show("0 0 1"));
        // A source on the south side is ignored.
        run("place redstone_tee 5 0 0 north", "power 5 0 1 15");
        assertEquals("mercury_logic:redstone_tee[facing=south,power=0]", show("5 0 0"));
    }

    @Test
    void theVerticalRepeaterLiftsAWeakSignalUpwardsOnly() {
        // Strength 2 at 1 0 0 reaches the lower cable as 1, which is still above 0.
        run("power 1 0 0 2", "place cable 0 0 0 north", "place vertical_repeater 0 1 0 north", "place cable 0 2 0 north");
        assertEquals("mercury_logic:vertical_repeater[powered=true]", show("0 1 0"));
        // The repeater restores full strength for the cable above.
        assertEquals("mercury_logic:cable[power=15]", show("0 2 0"));
        // Still 1, because the repeater gives nothing downwards.
        assertEquals("mercury_logic:cable[power=1]", show("0 0 0"));
    }

    @Test
    void theBidirectionalRepeaterCarriesEitherWayAndGoesOffWithItsSource() {
        // Facing north: its back is 0 0 1 and its front 0 0 -1.
        run("place bidirectional_repeater 0 0 0 north", "place cable 0 0 -1 north", "power 0 0 1 15");
        // Fed from the back, it stays unreversed, and the front cable gets a full 15.
        assertEquals("mercury_logic:bidirectional_repeater[facing=north,power=true,reversed=false]", show("0 0 0"));
        assertEquals("mercury_logic:cable[power=15]", show("0 0 -1"));
        run("remove 0 0 1");
        assertEquals("mercury_logic:bidirectional_repeater[facing=north,power=false,reversed=false]", show("0 0 0"));
        assertEquals("mercury_logic:cable[power=0]", show("0 0 -1"));

        // The old front cable at 0 0 -1 now carries the source at 0 0 -2 inwards, so the front
        // drives.
        run("place cable 0 0 1 north", "power 0 0 -2 15");
        // The block was off with only the front lit, so reversed turns true.
        assertEquals("mercury_logic:bidirectional_repeater[facing=north,power=true,reversed=true]", show("0 0 0"));
        assertEquals("mercury_logic:cable[power=15]", show("0 0 1"));
        run("remove 0 0 -2");
        // The block is off again, yet reversed stays true until a new signal chooses a direction.
        assertEquals("mercury_logic:bidirectional_repeater[facing=north,power=false,reversed=true]", show("0 0 0"));
        assertEquals("mercury_logic:cable[power=0]", show("0 0 1"));
    }
}
