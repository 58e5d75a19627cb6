// Stand-in for Forge's deferred register: registers its entries on the bus's post.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(Map<String, T> registry, String modId, List<Runnable> entries) {
    public static <T> DeferredRegister<T> create(Map<String, T> registry, String modId) {
        return new DeferredRegister<>(registry, modId, new ArrayList<>());
    }

    /**
     * Duplicate names are queued again here; Forge's register throws for them.
     */
    public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
        entries.add(() -> registry.put(modId + ":" + name, supplier.get()));
        return new RegistryObject<>(modId + ":" + name, registry);
    }

    public void register(IEventBus bus) { entries.forEach(bus::addListener); }
}
