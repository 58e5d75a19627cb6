/*
 * Checks the mod's filter item through the stub loader. It verifies that the item is registered
 * with a stack size of one and the expected tab, and that its tooltip lines come from the language
 * file. It also checks that an importer holding the item takes only stacks the network counts,
 * while ordinary filter stacks still apply. The static block must run ModLoader.load() before
 * FILTER is read, because RegistryObject.get() throws until the queued listeners have put the item
 * into the registry.
 */
package com.calteto.existingitemsfilter;

import static org.junit.Assert.*;

import com.refinedmods.refinedstorage.api.network.INetwork;
import com.refinedmods.refinedstorage.apiimpl.network.node.ImporterNetworkNode;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.Test;

public class ExistingItemsFilterModTest {
    static final ItemStack STORED = new ItemStack(new Item(null), 1), OTHER = new ItemStack(new Item(null), 1);
    /**
     * Counts one of any stack whose item is STORED's item and zero otherwise; the three nested
     * lambdas stand for the cache, the list and the count.
     */
    static final INetwork NETWORK = () -> () -> (stack, flags) -> stack.m_150930_(STORED.item()) ? 1 : 0;
    static { ModLoader.load(); }
    static final Item FILTER = ExistingItemsFilterMod.EXISTING_ITEMS_FILTER.get();
    static final ItemStack TOKEN = new ItemStack(FILTER, 1);

    // Mode 0 is whitelist, 1 blacklist.
    static boolean imports(INetwork network, int mode, ItemStack stack, ItemStack... filters) throws Exception {
        return new ImporterNetworkNode(network, mode, filters).imports(stack);
    }

    @Test
    public void registersFilterItem() {
        assertSame(FILTER, ForgeRegistries.ITEMS.get("existingitemsfilter:existing_items_filter"));
        assertEquals(1, FILTER.properties.maxStackSize);
        assertSame(CreativeModeTab.f_40753_, FILTER.properties.tab);
    }

    @Test
    public void tooltipShowsLanguageFileText() {
        var tooltip = new ArrayList<Component>();
        FILTER.m_7373_(TOKEN, null, tooltip, null);
        assertEquals(List.of("In an importer: takes only stored items.", "Other filters still apply."),
                tooltip.stream().map(Component::getString).toList());
    }

    @Test
    public void importerFollowsTokenAndOrdinaryFilters() throws Exception {
        for (int mode = 0; mode < 2; mode++) {
            assertTrue(imports(NETWORK, mode, STORED, TOKEN));
            assertFalse(imports(NETWORK, mode, OTHER, TOKEN));
            assertFalse(imports(null, mode, STORED, TOKEN));
        }
        // In blacklist mode, STORED sitting beside the token is expected to be refused even though
        // the network holds it.
        assertFalse(imports(NETWORK, 1, STORED, TOKEN, STORED));
        assertTrue(imports(null, 0, STORED, STORED));
        assertFalse(imports(null, 1, STORED, STORED));
    }
}
