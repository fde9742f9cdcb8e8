/*
 * Declares the roll channel id and two blocks with default settings, and on initialization
 * registers the blocks in the block registry as alveria:hat_key_shop and alveria:hat_key_display;
 * lookups by those ids only find them after this runs.
 */
package alveria;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public final class AlveRiaMod implements ModInitializer {
    public static final class_2960 ROLL_PACKET = class_2960.method_43902("alveria", "roll");
    public static final class_2248 HAT_KEY_SHOP_BLOCK = new class_2248(class_4970.class_2251.method_9637());
    public static final class_2248 HAT_KEY_DISPLAY_BLOCK = new class_2248(class_4970.class_2251.method_9637());

    @Override
    public void onInitialize() {
        class_2378.method_10230(class_7923.field_41175, class_2960.method_43902("alveria", "hat_key_shop"), HAT_KEY_SHOP_BLOCK);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_43902("alveria", "hat_key_display"), HAT_KEY_DISPLAY_BLOCK);
    }
}
