// Stand-in for Minecraft's DrawContext, 480x270: prints each text and item drawn.
package net.minecraft;

public class class_332 {
    /**
     * Minecraft reports the scaled window width instead.
     */
    public int method_51421() {
        return 480;
    }

    public int method_51443() {
        return 270;
    }

    /**
     * Empty: fill draws nothing here.
     */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    public void method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
        method_25303(renderer, text.literal(), x, y, color);
    }

    public void method_25303(class_327 renderer, String text, int x, int y, int color) {
        class_310.out.println("  text \"" + text + "\" at " + x + "," + y);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        class_310.out.println("  item " + class_7923.field_41178.method_10221(stack.item()) + " at " + x + "," + y);
    }
}
