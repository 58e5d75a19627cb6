/*
 * Redirects the importer's whitelist/blacklist check inside its update method, so a token item in
 * the filter slots limits imports to items the network already stores. Each call scans the filter
 * slots once and uses the unmodified check when no token is found. Otherwise, if ordinary filter
 * items exist, it first runs the normal check through a view that hides the token. It then
 * requires a positive stored count for the candidate.
 */
package com.calteto.existingitemsfilter.mixin;

import com.calteto.existingitemsfilter.ExistingItemsFilterMod;
import com.refinedmods.refinedstorage.api.network.INetwork;
import com.refinedmods.refinedstorage.apiimpl.network.node.ImporterNetworkNode;
import com.refinedmods.refinedstorage.blockentity.config.IWhitelistBlacklist;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = ImporterNetworkNode.class, remap = false)
public abstract class ImporterNetworkNodeMixin {
    // When the filter slots hold the existing-items token, only items already stored in the network are imported.
    @Redirect(
            method = "update",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/refinedmods/refinedstorage/blockentity/config/IWhitelistBlacklist;acceptsItem(Lnet/minecraftforge/items/IItemHandler;IILnet/minecraft/world/item/ItemStack;)Z"
            ),
            remap = false
    )
    private boolean existingItemsFilter$apply(IItemHandler filters, int mode, int compare, ItemStack candidate) {
        boolean hasExistingItemsFilter = false;
        boolean hasOrdinaryFilter = false;

        // Both flags matter: a token alone means anything already stored, while a token plus other
        // items means the ordinary filter must pass too.
        for (int slot = 0; slot < filters.getSlots(); ++slot) {
            ItemStack filter = filters.getStackInSlot(slot);
            if (filter.m_41619_()) {
                continue;
            }

            if (filter.m_150930_(ExistingItemsFilterMod.EXISTING_ITEMS_FILTER.get())) {
                hasExistingItemsFilter = true;
            } else {
                hasOrdinaryFilter = true;
            }
        }

        // With no token, the result is exactly the original check with the same arguments.
        if (!hasExistingItemsFilter) {
            return IWhitelistBlacklist.acceptsItem(filters, mode, compare, candidate);
        }

        if (hasOrdinaryFilter) {
            // Passing the raw handler would make the token count as a filter entry under the
            // current mode.
            IItemHandler filtersWithoutToken = new TokenHidingItemHandler(filters);
            if (!IWhitelistBlacklist.acceptsItem(filtersWithoutToken, mode, compare, candidate)) {
                return false;
            }
        }

        // The cast through Object is required because the mixin class is not declared as a
        // subtype; at runtime this is the importer.
        ImporterNetworkNode importer = (ImporterNetworkNode) (Object) this;
        INetwork network = importer.getNetwork();
        // A null network has no storage to consult, so the candidate is rejected. The count uses
        // the same compare flags as the filter check: a stored count of 0 rejects, 1 or more
        // accepts.
        return network != null && network.getItemStorageCache().getList().getCount(candidate, compare) > 0;
    }

    // Read-only view of the filter slots that reports the token item as an empty slot.
    private static final class TokenHidingItemHandler implements IItemHandler {
        private final IItemHandler delegate;

        private TokenHidingItemHandler(IItemHandler delegate) {
            this.delegate = delegate;
        }

        @Override
        public int getSlots() {
            return this.delegate.getSlots();
        }

        @Override
        public ItemStack getStackInSlot(int slot) {
            ItemStack stack = this.delegate.getStackInSlot(slot);
            // Comparing against the registered item means every slot holding the token reads as
            // ItemStack.f_41583_, while other stacks pass through unchanged.
            return stack.m_150930_(ExistingItemsFilterMod.EXISTING_ITEMS_FILTER.get()) ? ItemStack.f_41583_ : stack;
        }

        @Override
        public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
            // Writes are refused: insert hands the whole stack back, and extract and validity
            // checks yield nothing, so the view can only be read.
            return stack;
        }

        @Override
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            return ItemStack.f_41583_;
        }

        @Override
        public int getSlotLimit(int slot) {
            return this.delegate.getSlotLimit(slot);
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            return false;
        }
    }
}
