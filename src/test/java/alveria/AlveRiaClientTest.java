/*
 * Feeds command lines to class_310.run and checks the printed log, covering each path from typed
 * input through the mod's roll receiver or render listener to what the stub draw calls print.
 */
package alveria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Scanner;

import net.minecraft.class_310;
import org.junit.Test;

public class AlveRiaClientTest {
    private static final String KEY = "block alveria:hat_key_display at ";

    private static String run(String... lines) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        class_310.run(new Scanner(String.join("\n", lines)), new PrintStream(output, true));
        return output.toString();
    }

    /**
     * String.split drops the empty piece before the leading "tick 0", so index n holds what tick n
     * printed and the last piece ends with "screen closed".
     */
    private static String[] ticks(String... lines) {
        return run(lines).split("tick \\d+\n");
    }

    @Test
    public void rollStopsOnTheWinnerAndCloses() {
        String[] ticks = ticks("reward minecraft:emerald 5 Emerald", "reward minecraft:diamond 1 Big Gem", "roll minecraft:diamond 30 Big Gem");
        assertTrue(ticks[30].contains("Rolling..."));
        assertTrue(ticks[31].contains("Winner: Big Gem"));
        assertTrue(ticks[76].matches("(?s).*diamond at 232,127.*screen closed\n"));
    }

    @Test
    public void rollRules() {
        assertTrue(ticks("roll minecraft:emerald 5 Alone")[66].matches("(?s).*emerald at 232,127.*screen closed\n"));
        assertTrue(ticks("reward minecraft:gold_ingot 1 Gold", "reward minecraft:emerald 1 E", "roll minecraft:diamond 20 D")[66].contains("gold_ingot at 232,127"));
        assertFalse(run("reward diamond 1 Plain", "roll diamond 20 Plain").contains("item"));
    }

    @Test
    public void keySpinsAboveAShop() {
        // Printed positions are relative to the player's block, which is 0,0,0 here by default.
        assertEquals("frame 0\n" + KEY + "3.00 -0.20 2.00 yaw 0.0\nframe 1\n" + KEY + "3.00 -0.19 2.00 yaw 4.0\n", run("shop 3 0 2", "frame 0", "frame 1"));
    }

    @Test
    public void keysAreDrawnWithinRange() {
        assertEquals("frame 0\n" + KEY + "-18.00 7.80 2.00 yaw 0.0\n" + KEY + "4.00 -8.20 18.00 yaw 0.0\n",
                run("player 10 64 10", "shop -8 72 12", "shop 14 56 28", "shop 29 64 10", "shop 10 73 10", "frame 0"));
    }
}
