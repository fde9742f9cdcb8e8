// Stand-in for Minecraft's client, with a main that loads the mod, then plays the game from typed lines.
package net.minecraft;

import alveria.AlveRiaMod;
import alveria.client.AlveRiaClient;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;

public class class_310 {
    private static class_310 instance;
    public final class_638 field_1687 = new class_638();
    public class_746 field_1724 = new class_746(new class_2338(0, 0, 0));
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;
    static PrintStream out;

    public static class_310 method_1551() {
        return instance;
    }

    /**
     * Only stores the screen; Minecraft's setScreen also removes the old screen and initializes
     * the new one.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
    }

    public void execute(Runnable task) {
        task.run();
    }

    /**
     * A new manager each call; Minecraft's client returns one shared instance.
     */
    public class_776 method_1541() {
        return new class_776();
    }

    public static void main(String[] args) {
        run(new Scanner(System.in), System.out);
    }

    // The mod loads once a process; each run has a new client.
    public static void run(Scanner in, PrintStream out) {
        if (instance == null) {
            new AlveRiaMod().onInitialize();
            new AlveRiaClient().onInitializeClient();
            for (String item : List.of("diamond", "emerald", "gold_ingot")) {
                class_2378.method_10230(class_7923.field_41178, class_2960.method_43902("minecraft", item), new class_1792());
            }
        }
        instance = new class_310();
        class_310.out = out;
        List<String[]> rewards = new ArrayList<>();
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split(" +", 4);
            switch (words[0]) {
                case "player" -> instance.field_1724 = new class_746(position(words));
                case "shop" -> instance.field_1687.states.put(position(words), class_7923.field_41175.method_10223(class_2960.method_43902("alveria", "hat_key_shop")).method_9564());
                case "frame" -> instance.frame(Long.parseLong(words[1]));
                case "reward" -> rewards.add(words);
                case "roll" -> {
                    instance.roll(words, rewards);
                    rewards.clear();
                }
            }
        }
    }

    private static class_2338 position(String[] words) {
        return new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    private void frame(long time) {
        field_1687.time = time;
        class_2338 feet = field_1724.method_24515();
        WorldRenderContext context = new WorldRenderContext(new class_4587(), 0.0F, new class_4184(new class_243(feet.method_10263() + 0.5, feet.method_10264() + 1.62, feet.method_10260() + 0.5)), new class_4597() {
        });
        out.println("frame " + time);
        WorldRenderEvents.LAST.forEach(listener -> listener.onLast(context));
    }

    private void roll(String[] words, List<String[]> rewards) {
        // Packet order: winner id, winner name, winner count, reward total, then id, name and
        // count for each reward.
        class_2540 buf = new class_2540().method_10814(words[1]).method_10814(words[3]).method_10804(Integer.parseInt(words[2])).method_10804(rewards.size());
        for (String[] reward : rewards) {
            buf.method_10814(reward[1]).method_10814(reward[3]).method_10804(Integer.parseInt(reward[2]));
        }
        ClientPlayNetworking.RECEIVERS.get(class_2960.method_43902("alveria", "roll")).receive(this, null, buf, null);
        // Renders once per tick until something sets the screen to null; Minecraft renders frames
        // between ticks on its own clock.
        for (int tick = 0; field_1755 != null; tick++) {
            out.println("tick " + tick);
            field_1755.method_25394(new class_332(), 0, 0, 0.0F);
            field_1755.method_25393();
        }
        out.println("screen closed");
    }
}
