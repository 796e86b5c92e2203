/*
 * Subclasses Gson's TypeToken so that the generic type List<AdMainModel> survives erasure and can
 * be handed to Gson when it parses an ad list.
 */
package app.cricket.common;

import com.google.gson.reflect.TypeToken;
import com.tortefen.crict20.MainActivity;
import com.tortefen.crict20.model.appmodel.AdMainModel;

import java.util.List;

/**
 * The generic argument fixes the type as List<AdMainModel>.
 */
public class AdsListTypeToken extends TypeToken<List<AdMainModel>> {
    public final MainActivity activity;

    public AdsListTypeToken(MainActivity activity) {
        this.activity = activity;
    }
}
