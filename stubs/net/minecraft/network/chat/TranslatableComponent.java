// Stand-in for Minecraft's text: the en_us.json text of its key's namespace.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public record TranslatableComponent(String key) implements Component {
    public String getString() {
        var lang = getClass().getResourceAsStream("/assets/" + key.split("\\.")[1] + "/lang/en_us.json");
        return (String) new Gson().fromJson(new InputStreamReader(lang, StandardCharsets.UTF_8), Map.class).get(key);
    }
}
