package app.analytics;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

/**
 * Reads a JSON object into the sorted map of MediaUtils.createGson (the request signing of
 * ConvertObjectToMap reads objects back this way): whole numbers stay Long rather than becoming
 * Double, so they are signed and sent as written; fractions stay Double, strings and booleans as
 * they are, nested objects and arrays as Gson reads them.
 */
public final class SharePopup implements JsonDeserializer<TreeMap<String, Object>> {
    @Override
    public TreeMap<String, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        TreeMap<String, Object> map = new TreeMap<>();
        JsonObject object = json.getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            map.put(entry.getKey(), read(entry.getValue(), context));
        }
        return map;
    }

    private static Object read(JsonElement value, JsonDeserializationContext context) {
        if (value.isJsonNull()) {
            return null;
        }
        if (value.isJsonPrimitive()) {
            JsonPrimitive primitive = value.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                return primitive.getAsBoolean();
            }
            if (primitive.isNumber()) {
                String text = primitive.getAsString();
                if (text.indexOf('.') < 0 && text.indexOf('e') < 0 && text.indexOf('E') < 0) {
                    return primitive.getAsLong();
                }
                return primitive.getAsDouble();
            }
            return primitive.getAsString();
        }
        return context.deserialize(value, Object.class);
    }
}
