package com.obtara.deji.arouter.services

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads JSON into plain Kotlin values by recursion: arrays become ArrayList, objects become
 * HashMap and numbers are narrowed. Writing is handed to a new default Gson.
 */
class MapTypeAdapter: TypeAdapter<Any>() {

    override fun read(reader: JsonReader): Any? {
        return when(reader.peek()){
            JsonToken.BEGIN_ARRAY-> { //读取数组
                val array = ArrayList<Any?>()
                reader.beginArray()
                while(reader.hasNext()){
                    // Recursion lets nested arrays and objects of any depth come back as nested
                    // lists and maps.
                    array.add(read(reader))
                }
                reader.endArray();
                array
            }
            JsonToken.BEGIN_OBJECT-> {//读取map
                val map = HashMap<String, Any?>();
                reader.beginObject()
                while(reader.hasNext()){
                    // On a repeated key, the later value overwrites the earlier one in the map.
                    map[reader.nextName()] = read(reader);
                }
                reader.endObject()
                map;
            }
            JsonToken.NUMBER-> {//读取数字
                // Numbers are read as text, then narrowed: 3 becomes Int 3, 3000000000 becomes
                // Long, 1.5 stays Double.
                val raw = reader.nextString()
                val num = raw.toDouble();
                // Values outside the Long range stay Double; for example, 1e20 is returned as
                // 1.0E20.
                if(num > Long.MAX_VALUE || num < Long.MIN_VALUE) return num;// long类型边界为(-2^63, 2^63-1)

                val exact = raw.toLongOrNull()
                val long = exact ?: num.toLong();
                if(exact != null || num == long.toDouble()){
                    val int = num.toInt();
                    return if(int.toDouble()==num ) int else long;
                }
                num;
            }
            JsonToken.STRING-> reader.nextString()
            JsonToken.BOOLEAN-> reader.nextBoolean()
            JsonToken.NULL->{
                reader.nextNull()
                null
            }
            else-> throw IllegalStateException()
        }
    }

    override fun write(writer: JsonWriter, value: Any?) {
        // The new Gson has none of the Context or Class serializers registered in GsonServiceImpl.
        Gson().toJson(value, Any::class.java, writer)
    }
}
