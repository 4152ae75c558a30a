// Compile-level stand-in for the game's Screen under its intermediary name.
package net.minecraft;

public class class_437 {
    protected int field_22789;
    protected int field_22790;
    protected Object field_22793;

    /**
     * The title is dropped, while the game's Screen keeps it as its title.
     */
    protected class_437(class_2561 title) {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }

    public boolean method_25401(double mouseX, double mouseY, double amount) {
        return false;
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return false;
    }

    public boolean method_25406(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean method_25421() {
        return true;
    }
}
