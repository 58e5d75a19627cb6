// Stand-in for Refined Storage's whitelist/blacklist check.
package com.refinedmods.refinedstorage.blockentity.config;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public interface IWhitelistBlacklist {
    int WHITELIST = 0;
    int BLACKLIST = 1;

    /**
     * Ignores compare, unlike Refined Storage, which honours its flags.
     */
    static boolean acceptsItem(IItemHandler filters, int mode, int compare, ItemStack stack) {
        for (int slot = 0; slot < filters.getSlots(); ++slot) {
            if (filters.getStackInSlot(slot).m_150930_(stack.item())) return mode == WHITELIST;
        }
        return mode == BLACKLIST;
    }
}
