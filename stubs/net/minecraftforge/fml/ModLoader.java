// Stand-in for the Forge client with Refined Storage: loads the mod, runs its item.
package net.minecraftforge.fml;

import com.calteto.existingitemsfilter.ExistingItemsFilterMod;
import com.refinedmods.refinedstorage.apiimpl.network.node.ImporterNetworkNode;
import java.util.ArrayList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
    /**
     * Constructs this one mod and runs its queued listeners at once, unlike Forge, which finds
     * mods on the classpath and loads them in phases.
     */
    public static void load() {
        new ExistingItemsFilterMod();
        FMLJavaModLoadingContext.LISTENERS.forEach(Runnable::run);
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        load();
        System.out.println("Registered items: " + ForgeRegistries.ITEMS.keySet());
        Item filter = ExistingItemsFilterMod.EXISTING_ITEMS_FILTER.get();
        var tooltip = new ArrayList<Component>();
        filter.m_7373_(new ItemStack(filter, 1), null, tooltip, null);
        tooltip.forEach(line -> System.out.println("Tooltip: " + line.getString()));
        var stored = new ItemStack(new Item(null), 1);
        var importer = new ImporterNetworkNode(() -> () -> (stack, flags) -> stack.m_150930_(stored.item()) ? 1 : 0,
                0, new ItemStack(filter, 1));
        System.out.println("Imports stored: " + importer.imports(stored)
                + ", unstored: " + importer.imports(new ItemStack(new Item(null), 1)));
    }
}
