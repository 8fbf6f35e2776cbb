/*
 * TypeToken subclass that captures Map<String, ?> for Gson deserialisation into maps.
 */
package app.riskinfo;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class MapTypeToken extends TypeToken<Map<String, ? extends Object>> {
}
