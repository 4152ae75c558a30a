// Stand-in for CatoAPI's client GUI events: a HUD listener becomes one of the game's HUD layers.
package me.telnero.catoapi.event.types.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;

public class ClientGuiEvent {
    public static final ClientGuiEvent RENDER_HUD = new ClientGuiEvent();

    public interface RenderHud {
        void render(GuiGraphicsExtractor graphics, float tickDelta);
    }

    public void register(RenderHud listener) {
        Minecraft.getInstance().hudLayers.add(graphics -> listener.render(graphics, 0));
    }
}
