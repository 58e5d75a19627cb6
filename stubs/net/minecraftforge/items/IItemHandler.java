// Stand-in for Forge's item handler: its slots, read-only unless a handler says otherwise.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
    int getSlots();
    ItemStack getStackInSlot(int slot);
    default ItemStack insertItem(int slot, ItemStack stack, boolean simulate) { return stack; }
    default ItemStack extractItem(int slot, int amount, boolean simulate) { return ItemStack.f_41583_; }
    default int getSlotLimit(int slot) { return 1; }
    default boolean isItemValid(int slot, ItemStack stack) { return false; }
}
