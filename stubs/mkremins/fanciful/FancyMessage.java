// Stand-in for the Fanciful message builder: one Minecraft JSON chat component, built with Gson.
package mkremins.fanciful;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.bukkit.entity.Player;

public class FancyMessage {

    private final JsonArray parts = new JsonArray();

    public FancyMessage(String firstPartText) {
        then(firstPartText);
    }

    public FancyMessage then(String text) {
        JsonObject part = new JsonObject();
        part.addProperty("text", text);
        parts.add(part);
        return this;
    }

    /** Gives the latest part a hover text of these lines. */
    public FancyMessage tooltip(String... lines) {
        JsonObject hover = new JsonObject();
        hover.addProperty("action", "show_text");
        hover.addProperty("value", String.join("\n", lines));
        parts.get(parts.size() - 1).getAsJsonObject().add("hoverEvent", hover);
        return this;
    }

    public String toJSONString() {
        JsonObject message = new JsonObject();
        message.addProperty("text", "");
        message.add("extra", parts);
        return message.toString();
    }

    public void send(Iterable<Player> players) {
        String json = toJSONString();
        for (Player player : players) {
            // Each player gets the JSON as plain chat text in this stub, whereas Fanciful sends it
            // as a chat component, so players see the formatted parts.
            player.sendMessage(json);
        }
    }
}
