package me.telnero.subtitlemod;

import me.telnero.subtitlemod.Client.ClientConfig;
import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * 客户端配置初始化类
 * 在客户端初始化阶段注册配置，并添加配置屏幕
 */
public class SubtitlemodClient {

    /**
     * 客户端设置事件回调，仅在物理客户端（使用显示）时触发。
     *
     * @param event 客户端设置事件
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // 注册客户端配置，使用Gson序列化器（注册只在客户端初始化阶段执行）
        AutoConfig.register(ClientConfig.class, GsonConfigSerializer::new);

        // 在 ModLoadingContext 中注册配置界面扩展点
        ModLoadingContext.get().registerExtensionPoint(
                IConfigScreenFactory.class,
                () -> (mc, parent) -> AutoConfig.getConfigScreen(ClientConfig.class, parent).get()
        );
    }
}
