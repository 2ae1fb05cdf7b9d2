/*
 * Lets Gson store a Bitmap as a JSON string holding Base64 text of the image compressed as JPEG.
 * serialize and deserialize only delegate to the two static helpers, which can also be called
 * directly. A round trip is lossy, because JPEG drops alpha and recompresses the pixels each time.
 */
package com.module.config.network.serialize;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;

public class BitmapSerializer implements JsonSerializer<Bitmap>,
        JsonDeserializer<Bitmap> {

    @Override
    public Bitmap deserialize(JsonElement json, Type typeOfT,
                              JsonDeserializationContext context) throws JsonParseException {
            return decodeBase64(json.getAsString());
    }


    @Override
    public JsonElement serialize(Bitmap src, Type typeOfSrc,
                                 JsonSerializationContext context) {
        return new JsonPrimitive(encodeToBase64(src));
    }

    public static String encodeToBase64(Bitmap image) {
        if (image == null) {
            // A null bitmap is written as an empty string rather than a JSON null.
            return "";
        } else {
            ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
            // Quality 80 of 100 trades detail for smaller JSON; the bytes written to the stream
            // are what gets encoded.
            image.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayBitmapStream);
            return Base64.encodeToString(byteArrayBitmapStream.toByteArray(), Base64.DEFAULT);
        }
    }

    public static Bitmap decodeBase64(String input) {
        byte[] decodedBytes = Base64.decode(input, Base64.DEFAULT);
        // If the decoded bytes are not a readable image, BitmapFactory returns null instead of
        // throwing.
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

}
