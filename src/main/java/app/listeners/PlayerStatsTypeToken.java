/*
 * Subclassing Gson's TypeToken keeps Map<String, List<String>> available at runtime, so Gson can
 * parse JSON into that map. The stored activity is not read in this class.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.tortefen.crict20.PlayerDetailsActivity;

import java.util.List;
import java.util.Map;

public class PlayerStatsTypeToken extends TypeToken<Map<String, List<String>>> {
    public final PlayerDetailsActivity activity;

    public PlayerStatsTypeToken(PlayerDetailsActivity activity) {
        this.activity = activity;
    }
}
