// Stand-in for Refined Storage's importer, merged with the mixin: its update() filter check.
package com.refinedmods.refinedstorage.apiimpl.network.node;

import com.calteto.existingitemsfilter.mixin.ImporterNetworkNodeMixin;
import com.refinedmods.refinedstorage.api.network.INetwork;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class ImporterNetworkNode extends ImporterNetworkNodeMixin implements IItemHandler {
    private final INetwork network;
    private final int mode;
    private final ItemStack[] filters;

    public ImporterNetworkNode(INetwork network, int mode, ItemStack... filters) {
        this.network = network;
        this.mode = mode;
        this.filters = filters;
    }

    public INetwork getNetwork() { return network; }

    public boolean imports(ItemStack stack) throws ReflectiveOperationException {
        var handler = ImporterNetworkNodeMixin.class.getDeclaredMethod("existingItemsFilter$apply",
                IItemHandler.class, int.class, int.class, ItemStack.class);
        handler.setAccessible(true);
        return (boolean) handler.invoke(this, this, mode, 0, stack);
    }

    /**
     * Here the node itself exposes its filter stacks as item slots, whereas Refined Storage's
     * importer keeps its filters in a separate item handler.
     */
    public int getSlots() { return filters.length; }
    public ItemStack getStackInSlot(int slot) { return filters[slot]; }
}
