/*
 * Gson adapter that writes a Date as its epoch-millisecond count and reads such a number back;
 * ServerClient registers it for Date in its converter.
 */
package com.elnotro.android.pei.data.net.base;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

//Date与long互转
public class DateTypeAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    @Override
    public JsonElement serialize(Date date, Type typeOfSrc, JsonSerializationContext context) {
        // A Date one second after the epoch becomes the JSON number 1000.
        return new JsonPrimitive(date.getTime());
    }

    @Override
    public Date deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        // A non-primitive element makes getAsJsonPrimitive throw IllegalStateException, and a
        // non-numeric string fails in getAsLong.
        return new Date(element.getAsJsonPrimitive().getAsLong());
    }
}
