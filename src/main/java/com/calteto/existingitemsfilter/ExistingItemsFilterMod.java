/*
 * Registers one item with Forge's item registry through a deferred register, and defines that
 * item's class, which adds two translated tooltip lines. The item supplier is added to the static
 * register when the class loads. The constructor then attaches the register to the mod event bus,
 * so the supplier runs during Forge's item registration. EXISTING_ITEMS_FILTER only holds a value
 * after that.
 */
package com.calteto.existingitemsfilter;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(ExistingItemsFilterMod.MOD_ID)
public final class ExistingItemsFilterMod {
    public static final String MOD_ID = "existingitemsfilter";

    private static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);

    /**
     * The registry path combined with MOD_ID forms the item id, which the tooltip keys below
     * follow; the mixin compares filter stacks against this object.
     */
    public static final RegistryObject<Item> EXISTING_ITEMS_FILTER =
            ITEMS.register("existing_items_filter", () -> new ExistingItemsFilterItem(
                    new Item.Properties().m_41487_(1).m_41491_(CreativeModeTab.f_40753_)
            ));

    public ExistingItemsFilterMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Without this call the supplier is never run, and EXISTING_ITEMS_FILTER has no item to
        // return.
        ITEMS.register(modBus);
    }

    private static final class ExistingItemsFilterItem extends Item {
        private ExistingItemsFilterItem(Properties properties) {
            super(properties);
        }

        @Override
        public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
            tooltip.add(new TranslatableComponent("item.existingitemsfilter.existing_items_filter.tooltip.1"));
            tooltip.add(new TranslatableComponent("item.existingitemsfilter.existing_items_filter.tooltip.2"));
        }
    }
}
