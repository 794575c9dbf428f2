package org.dalnebex.mercury_logic;

import static org.junit.jupiter.api.Assertions.assertNull;

import standin.Game;

/**
 * Runs the mod in a new empty world of the stand-in host, as its start command does.
 */
abstract class GameTest {
    private final Game game = new Game();

    /** Runs commands that print nothing, such as place, power and remove. */
    void run(String... commands) {
        for (String command : commands) {
            assertNull(game.run(command), command);
        }
    }

    /** What show prints for the block at "x y z". */
    String show(String pos) {
        return game.run("show " + pos);
    }
}
