// Stand-in for Refined Storage's network: counts a stack in its storage.
package com.refinedmods.refinedstorage.api.network;

import net.minecraft.world.item.ItemStack;

public interface INetwork {
    ItemStorageCache getItemStorageCache();

    interface ItemStorageCache { StackList getList(); }

    interface StackList { int getCount(ItemStack stack, int flags); }
}
