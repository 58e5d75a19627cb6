// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

/**
 * Record equality compares item and count; Minecraft's stacks compare by identity.
 */
public record ItemStack(Item item, int count) {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    public boolean m_41619_() { return item == null || count <= 0; }
    public boolean m_150930_(Item item) { return this.item == item; }
}
