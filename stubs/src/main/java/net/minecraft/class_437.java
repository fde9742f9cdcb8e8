// Stand-in for Minecraft's Screen.
package net.minecraft;

public abstract class class_437 {
    /**
     * Title is ignored.
     */
    protected class_437(class_2561 title) {
    }

    public void method_25393() {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }

    public boolean method_25421() {
        return true;
    }
}
