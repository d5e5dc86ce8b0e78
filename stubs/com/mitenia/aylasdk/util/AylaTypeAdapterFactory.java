// Stand-in for the SDK's missing class AylaTypeAdapterFactory: lets gson read numbers/booleans sent as strings.
package com.mitenia.aylasdk.util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class AylaTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        if (raw != Integer.class && raw != int.class && raw != Boolean.class && raw != boolean.class) return null;
        TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {
            @Override public void write(JsonWriter out, T value) throws IOException { delegate.write(out, value); }

            @SuppressWarnings("unchecked")
            @Override public T read(JsonReader in) throws IOException {
                if (in.peek() != JsonToken.STRING) return delegate.read(in);
                String s = in.nextString();
                if (raw == Boolean.class || raw == boolean.class) return (T) Boolean.valueOf(s.equals("1") || s.equalsIgnoreCase("true"));
                return (T) Integer.valueOf(s);
            }
        };
    }
}
