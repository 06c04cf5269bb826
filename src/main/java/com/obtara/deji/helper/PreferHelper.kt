/*
 * Stores app settings in one multi-process MMKV instance after init has moved the contents of four
 * SharedPreferences files into it. The typed getters and setters wrap each MMKV call in
 * runCatching, so getters fall back to the caller's default on any throwable and setters drop the
 * failure. Serializable values go through Java serialization and Base64 into a string stored with
 * setString, and are read back through getString. Two further getters still read the FILE_NAME
 * SharedPreferences file directly instead of MMKV.
 */
package com.obtara.deji.helper

import android.content.Context
import com.obtara.basemodule.BaseApplication
import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

object PreferHelper {

    /**
     * Names both the MMKV instance and one of the SharedPreferences files migrated into it.
     */
    private const val FILE_NAME = "SHAR_DATA"
    private const val FILE_NAME_low = "share_data"
    private const val SP_LOCAL = "local"
    private const val TGUIDE = "TGuide"

    /**
     * Created on first access to the object, so MMKV must already be initialised by then;
     * MULTI_PROCESS_MODE lets several processes of the app share this store.
     */
    private val mmkv = MMKV.mmkvWithID(FILE_NAME, MMKV.MULTI_PROCESS_MODE)

    /**
     * Each file is imported and then cleared with commit, which writes synchronously, so a later
     * call finds the files empty and imports nothing. A key present in several files keeps the
     * value from the last one imported, in the order FILE_NAME, SP_LOCAL, TGUIDE, FILE_NAME_low.
     */
    @JvmStatic
    fun init(context: Context){
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).also {
            mmkv.importFromSharedPreferences(it)
            it.edit().clear().commit()
        }

        context.getSharedPreferences(SP_LOCAL, Context.MODE_PRIVATE).also {
            mmkv.importFromSharedPreferences(it)
            it.edit().clear().commit()
        }

        context.getSharedPreferences(TGUIDE, Context.MODE_PRIVATE).also {
            mmkv.importFromSharedPreferences(it)
            it.edit().clear().commit()
        }

        context.getSharedPreferences(FILE_NAME_low, Context.MODE_PRIVATE).also {
            mmkv.importFromSharedPreferences(it)
            it.edit().clear().commit()
        }
    }

    // get string
    @JvmOverloads
    @JvmStatic
    fun getString(key: String, defaultObject: String? = ""): String? {
        // runCatching catches any Throwable, so a failed decode returns defaultObject just as a
        // missing key does.
        return runCatching {
            return@runCatching mmkv.decodeString(key, defaultObject)
        }.fold(
            onSuccess = { it },
            onFailure = { defaultObject }
        )
    }

    @JvmStatic
    fun setString(key: String, any: String?) {
        // Run with Exception and Error
        runCatching {
            // Only this setter prints its failure; the other setters discard it silently.
            mmkv.encode(key, any)
        }.onFailure {
            // Deal with Exception or Error
            it.printStackTrace()
        }
    }

    // get int
    @JvmOverloads
    @JvmStatic
    fun getInt(key: String, defaultObject: Int = 0): Int {
        return runCatching {
            return@runCatching mmkv.decodeInt(key, defaultObject)
        }.fold(
            onSuccess = { it },
            onFailure = { defaultObject }
        )
    }

    @JvmStatic
    fun setInt(key: String, any: Int) {
        // Run with Exception and Error
        runCatching {
            mmkv.encode(key, any)
        }
    }


    // get long
    @JvmOverloads
    @JvmStatic
    fun getLong(key: String, defaultObject: Long = 0L): Long {
        return runCatching {
            return@runCatching mmkv.decodeLong(key, defaultObject)
        }.fold(
            onSuccess = { it },
            onFailure = { defaultObject }
        )

    }

    @JvmStatic
    fun setLong(key: String, any: Long) {
        // Run with Exception and Error
        runCatching {
            mmkv.encode(key, any)
        }
    }

    // get float
    @JvmOverloads
    @JvmStatic
    fun getFloat(key: String, defaultObject: Float = 0f): Float {
        return runCatching {
            return@runCatching mmkv.decodeFloat(key, defaultObject)
        }.fold(
            onSuccess = { it },
            onFailure = { defaultObject }
        )

    }

    @JvmStatic
    fun setFloat(key: String, any: Float) {
        // Run with Exception and Error
        runCatching {
            mmkv.encode(key, any)
        }
    }

    // get boolean
    @JvmOverloads
    @JvmStatic
    fun getBool(key: String, defaultObject: Boolean = false): Boolean {
        return runCatching {
            return@runCatching mmkv.decodeBool(key, defaultObject)
        }.fold(
            onSuccess = { it },
            onFailure = { defaultObject }
        )

    }

    @JvmStatic
    fun setBool(key: String, any: Boolean) {
        // Run with Exception and Error
        runCatching {
            mmkv.encode(key, any)
        }
    }

    /**
     * A missing key or a failed decode yields the given default, an empty set unless the caller
     * passes one.
     */
    @JvmOverloads
    @JvmStatic
    fun getStringSet(key: String, default: Set<String> = setOf()): Set<String>? {
        return runCatching {
            return@runCatching mmkv.decodeStringSet(key, default)
        }.fold(
            onSuccess = { it },
            onFailure = { default }
        )
    }

    @JvmStatic
    fun setStringSet(key: String, value: Set<String>) {
        // Run with Exception and Error
        runCatching {
            mmkv.encode(key, value)
        }
    }


    @JvmOverloads
    @JvmStatic
    fun getByteArray(key: String, default: ByteArray = byteArrayOf()): ByteArray? {
        return runCatching {
            return@runCatching mmkv.decodeBytes(key, default)
        }.fold(
            onSuccess = { it },
            onFailure = { default }
        )
    }

    @JvmStatic
    fun setByteArray(key: String, value: ByteArray) {
        // Run with Exception and Error
        runCatching {
            mmkv.encode(key, value)
        }
    }



    //Serializable
    @JvmStatic
    fun getSerializable(key:String): Serializable? {
        // Any throwable during deserialization becomes null, the same result as a missing or empty
        // entry.
        return runCatching {
            return@runCatching getPreferencesObj(key)
        }.fold(
            onSuccess = { it },
            onFailure = { null }
        )
    }

    /**
     * A null value writes nothing, so whatever was stored under key stays; remove deletes it.
     */
    @JvmStatic
    fun setSerializable(key:String, value: Serializable?) {
        // Run with Exception and Error
        runCatching {
            putPreferencesObj(key, value)
        }
    }

    /**
     * Deletes only from MMKV; the file read by getIntSharedParam and getBooleanSharedParam is not
     * touched.
     */
    @JvmStatic
    fun remove(key:String?) {
        // Run with Exception and Error
        runCatching {
            mmkv.remove(key)

        }
    }

    private fun putPreferencesObj(key: String, bean: Serializable?) {
        if(bean==null){
            return
        }
        // constructors lists only public constructors, so an instance of a class without any is
        // skipped and nothing is stored.
        bean.javaClass.constructors.let {
            if(it.isEmpty()){
                return
            }
        }
        val serial :String
        val byteArrayOutputStream = ByteArrayOutputStream()
        var objectOutputStream: ObjectOutputStream? = null
        // Serializes into memory and Base64-encodes the bytes so they fit a string entry; any
        // failure, such as a non-serializable field, is printed and nothing is stored.
        try {
            objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
            objectOutputStream.writeObject(bean)
            serial = Base64.encode(byteArrayOutputStream.toByteArray())
            setString(key, serial)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Each stream is closed in its own try, so a failure closing one does not keep the
            // other open.
            try {
                byteArrayOutputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                objectOutputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getPreferencesObj(key: String): Serializable? {
        var obj: Serializable? = null
        var serial: String? = null

        // getString returns the empty default for a missing key, so a missing key and a stored
        // empty string both end in null.
        getString(key)?.let {
            if(it.isNotEmpty()){
                serial = it
            }
        }

        if (null == serial) {
            return null
        }

        // This decode runs outside the try, so a failure here propagates to getSerializable, whose
        // runCatching returns null.
        val byteArrayInputStream = ByteArrayInputStream(Base64.decode(serial!!))
        var objectInputStream: ObjectInputStream? = null
        try {
            objectInputStream = ObjectInputStream(byteArrayInputStream)
            // The inner catch covers a failed read or a value that is not Serializable, leaving
            // obj null but still reaching the close calls. The outer catch covers a stream header
            // that cannot be read, and in that case the streams are not closed explicitly.
            try {
                obj = objectInputStream.readObject() as Serializable
            } catch (e: Exception) {
                e.printStackTrace()
            }

            objectInputStream.close()
            byteArrayInputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return obj
    }

    /**
     * Reads SharedPreferences directly, not MMKV. init clears this file after importing it, so a
     * value comes back only if it was written to the file after init; otherwise defaultObject is
     * returned.
     */
    @JvmStatic
    fun getIntSharedParam(key: String?, defaultObject: Int): Int {
        val sp = BaseApplication.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        return sp.getInt(key, defaultObject)
    }

    /**
     * Same direct read as getIntSharedParam, for booleans; unlike the MMKV getters, nothing here
     * catches a failure such as a stored value of another type.
     */
    @JvmStatic
    fun getBooleanSharedParam(key: String?, defaultObject: Boolean): Boolean {
        val sp = BaseApplication.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        return sp.getBoolean(key, defaultObject)
    }

}
