/*
 * Plays a horizontal reel of reward icons that slows down and stops on the item the server chose,
 * then shows the winner and closes itself. The constructor clamps the duration and builds a strip
 * of repeated rewards along with the slot to stop on. Each tick advances age and closes the screen
 * 45 ticks after the roll ends. Each render maps age to an eased position along the strip and
 * draws only the slots near the centre.
 */
package alveria.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_7923;

public final class AlveRiaRollScreen extends class_437 {
    private static final int SLOT_SPACING = 46;
    private static final int SLOT_SIZE = 34;
    private static final int CYCLES = 7;
    private final String finalItem;
    private final String finalLabel;
    private final int rollTicks;
    private final List<RewardView> baseRewards;
    /**
     * The strip holds baseRewards repeated CYCLES + 2 times. The target sits in the eighth copy,
     * so one more full copy follows it and keeps slots visible beside it.
     */
    private final List<RewardView> strip = new ArrayList<>();
    private int age;
    private int targetIndex;

    public AlveRiaRollScreen(String finalItem, String finalLabel, int ticks, List<RewardView> rewards) {
        super(class_2561.method_43470("Hat Crate"));
        this.finalItem = finalItem;
        this.finalLabel = finalLabel;
        // Durations below 20 ticks are raised to 20. This also keeps the division by rollTicks in
        // render from dividing by zero.
        this.rollTicks = Math.max(20, ticks);
        // An empty reward list is replaced by a single entry for the final item, so the strip is
        // never empty.
        this.baseRewards = rewards.isEmpty() ? List.of(new RewardView(finalItem, finalLabel, 1)) : rewards;
        buildStrip();
    }

    private void buildStrip() {
        for (int i = 0; i < CYCLES + 2; i++) {
            strip.addAll(baseRewards);
        }
        int index = 0;
        // The first reward whose id matches is used. If none match, index stays 0 and the reel
        // stops on the first reward while the text still shows finalLabel. For example, with 3
        // rewards and a match at 2, targetIndex is 7 * 3 + 2 = 23.
        for (int i = 0; i < baseRewards.size(); i++) {
            if (baseRewards.get(i).itemId.equals(finalItem)) {
                index = i;
                break;
            }
        }
        targetIndex = (CYCLES * baseRewards.size()) + index;
    }

    @Override
    public void method_25393() {
        age++;
        // With rollTicks 60, the screen passes null to method_1507 on age 106, which is 45 ticks
        // after the reel stops.
        if (age > rollTicks + 45) {
            class_310.method_1551().method_1507(null);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        int w = context.method_51421();
        int h = context.method_51443();
        int cx = w / 2;
        int cy = h / 2;
        context.method_25294(0, 0, w, h, 0xAA000000);
        context.method_27535(class_310.method_1551().field_1772, class_2561.method_43470("Hat Crate"), cx - 30, cy - 70, 0xFFDFA53A);
        context.method_25294(cx - 170, cy - 28, cx + 170, cy + 28, 0xDD191919);
        context.method_25294(cx - 2, cy - 35, cx + 2, cy + 35, 0xFFFFD166);
        // t is clamped to 1, and a cubic ease-out makes the reel start fast and slow to a stop. At
        // t = 0.5, eased is 1 - 0.125 = 0.875.
        double t = Math.min(1.0, (age + delta) / rollTicks);
        double eased = 1.0 - Math.pow(1.0 - t, 3.0);
        double centerIndex = eased * targetIndex;
        for (int i = 0; i < strip.size(); i++) {
            // Slot i is drawn (centerIndex - i) * 46 pixels from the centre, so the slot at
            // centerIndex sits under the marker. As centerIndex grows, the slots move right. Slots
            // more than 220 pixels from the centre are skipped.
            int x = (int) Math.round(cx + (centerIndex - i) * SLOT_SPACING);
            if (x < cx - 220 || x > cx + 220) {
                continue;
            }
            drawReward(context, strip.get(i), x - SLOT_SIZE / 2, cy - SLOT_SIZE / 2);
        }
        if (age >= rollTicks) {
            String text = "Winner: " + finalLabel;
            int width = class_310.method_1551().field_1772.method_1727(text);
            context.method_25303(class_310.method_1551().field_1772, text, cx - width / 2, cy + 50, 0xFFFFF2A8);
        } else {
            String text = "Rolling...";
            int width = class_310.method_1551().field_1772.method_1727(text);
            context.method_25303(class_310.method_1551().field_1772, text, cx - width / 2, cy + 50, 0xFFFFFFFF);
        }
    }

    /**
     * Draws two nested squares as the slot frame and places the item icon 9 pixels inside it. A
     * slot whose item cannot be resolved is drawn without an icon.
     */
    private static void drawReward(class_332 context, RewardView view, int x, int y) {
        context.method_25294(x, y, x + SLOT_SIZE, y + SLOT_SIZE, 0xFF30343A);
        context.method_25294(x + 1, y + 1, x + SLOT_SIZE - 1, y + SLOT_SIZE - 1, 0xFF555C66);
        class_1792 item = item(view.itemId);
        if (item != null) {
            context.method_51427(new class_1799(item, 1), x + 9, y + 9);
        }
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    /**
     * Expects a "namespace:path" id. The split limit of 2 keeps any later colons in the path. An
     * id with no colon returns null.
     */
    private static class_1792 item(String id) {
        String[] parts = id.split(":", 2);
        if (parts.length != 2) {
            return null;
        }
        return class_7923.field_41178.method_10223(class_2960.method_43902(parts[0], parts[1]));
    }

    public record RewardView(String itemId, String label, int weight) {
    }
}
