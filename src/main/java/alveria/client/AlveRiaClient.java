/*
 * Receives roll packets from the server and opens an animated crate roll screen. Each frame it
 * also draws a spinning, bobbing key model above key shop blocks around the player. The packet
 * handler decodes the winning item, its label, the roll duration and a count-prefixed list of
 * rewards, then builds AlveRiaRollScreen from them. The render hook is registered on the last
 * world render stage and scans the blocks near the player's position each time it runs.
 */
package alveria.client;

import alveria.AlveRiaMod;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_7833;

import org.joml.Vector3f;

public final class AlveRiaClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Fields are read in a fixed order: item, label, ticks, count, then count triples of id,
        // label and weight. This must match the order the sender writes, or every later field is
        // misread.
        ClientPlayNetworking.registerGlobalReceiver(AlveRiaMod.ROLL_PACKET, (client, handler, buf, sender) -> {
            String finalItem = buf.method_19772();
            String finalLabel = buf.method_19772();
            int rollTicks = buf.method_10816();
            int count = buf.method_10816();
            List<AlveRiaRollScreen.RewardView> rewards = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                String itemId = buf.method_19772();
                String label = buf.method_19772();
                int weight = buf.method_10816();
                rewards.add(new AlveRiaRollScreen.RewardView(itemId, label, weight));
            }
            // The screen is built inside client.execute so it is opened on the client's main
            // thread instead of the thread running this handler.
            client.execute(() -> class_310.method_1551().method_1507(new AlveRiaRollScreen(finalItem, finalLabel, rollTicks, rewards)));
        });
        WorldRenderEvents.LAST.register(AlveRiaClient::renderKeyShops);
    }

    // Draws a spinning, bobbing key above every key shop block near the player.
    private static void renderKeyShops(WorldRenderContext context) {
        class_310 client = class_310.method_1551();
        // Nothing is drawn while there is no world or player, or when the context supplies no
        // vertex consumers.
        if (client.field_1687 == null || client.field_1724 == null || context.consumers() == null) {
            return;
        }
        class_2338 playerPos = client.field_1724.method_24515();
        class_243 camera = context.camera().method_19326();
        class_4587 matrices = context.matrixStack();
        class_4597 consumers = context.consumers();
        // Partial tick time keeps motion smooth between ticks. For example, time 100.5 gives a
        // rotation of 402 mod 360, which is 42 degrees, and a bob of sin(12.06) * 0.08, about
        // -0.039.
        double time = client.field_1687.method_8510() + context.tickDelta();
        float rotation = (float) ((time * 4.0) % 360.0);
        float bob = (float) Math.sin(time * 0.12) * 0.08F;
        int range = 18;
        // The scan covers a 37 by 17 by 37 box around the player, which is 23,273 block lookups
        // every frame.
        for (int x = -range; x <= range; x++) {
            for (int y = -8; y <= 8; y++) {
                for (int z = -range; z <= range; z++) {
                    class_2338 pos = playerPos.method_10069(x, y, z);
                    if (client.field_1687.method_8320(pos).method_26204() != AlveRiaMod.HAT_KEY_SHOP_BLOCK) {
                        continue;
                    }
                    // Each key pushes its own matrix and pops it at the end, so its transforms do
                    // not carry over to the next key.
                    matrices.method_22903();
                    // Positions are made relative to the camera and centred on the block. The
                    // extra 1.42 plus the bob lifts the key above the block.
                    matrices.method_22904(pos.method_10263() - camera.field_1352 + 0.5, pos.method_10264() - camera.field_1351 + 1.42 + bob, pos.method_10260() - camera.field_1350 + 0.5);
                    matrices.method_22907(class_7833.method_46356(new Vector3f(0.0F, 1.0F, 0.0F)).rotationDegrees(rotation));
                    matrices.method_22905(0.9F, 0.9F, 0.9F);
                    // After rotating and scaling about the centre, the matrix is shifted back by
                    // half a block. This centres the block model, which spans 0 to 1, on the spin
                    // axis.
                    matrices.method_22904(-0.5, -0.5, -0.5);
                    client.method_1541().method_3353(AlveRiaMod.HAT_KEY_DISPLAY_BLOCK.method_9564(), matrices, consumers, 15728880, 0);
                    matrices.method_22909();
                }
            }
        }
    }
}
