/*
 * Keeps the search history as a serialized list in preferences under TABLENAME, and moves entries
 * over from an older SQLite database named DEJISEARCH when it still holds a SEARCH_KEY table.
 * getSearchHistory reads the preference list and merges in any legacy keys. It then saves the
 * merged list and deletes the old database files. insertKey rebuilds the list from
 * getSearchHistory, so every write also runs that migration. clearSearchData removes both stores,
 * and the suspending methods do their work on Dispatchers.IO.
 */
package com.obtara.deji.ui.search.db

import android.database.Cursor
import com.obtara.basemodule.mApp
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.helper.PreferHelper
import com.obtara.deji.ui.search.model.SearchKey
import com.obtara.deji.util.ex.toSafe
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SearchDataUtil {

    const val TABLENAME = "SEARCH_KEY"

    suspend fun getSearchHistory(): ArrayList<SearchKey> {
        return withContext(Dispatchers.IO){

            var searchKeys: ArrayList<SearchKey> = ArrayList()
            // A missing value or a stored object of another type throws inside this block, and the
            // history then starts as an empty list.
            runCatching {
                searchKeys.addAll(PreferHelper.getSerializable(TABLENAME) as ArrayList<SearchKey>)
            }

            // Move keys from the legacy database into preferences, then delete the database
            if (isOldSearchDbExist()){
                var cursor: Cursor? = null

                runCatching {
                    val database = SearchDbOpenHelper.getInstance().readableDatabase
                    // Descending _id puts the newest legacy keys first, and they are added after
                    // the entries already in preferences.
                    cursor = database.rawQuery("select `KEY` from $TABLENAME order by _id desc ", arrayOf())
                    cursor?.let {
                        if (it.count > 0) {
                            while (it.moveToNext()) {
                                val key = it.getString(it.getColumnIndexOrThrow("KEY")).toSafe()
                                searchKeys.add(SearchKey(key))
                            }
                        }
                    }
                }.onSuccess {
                    // distinct keeps the first equal key, so preference entries win; for example,
                    // prefs [a] plus rows c, a gives [a, c].
                    searchKeys = ArrayList(searchKeys.distinct())
                    // The merged list is saved before the database is deleted; if reading failed,
                    // the database stays so the next call retries.
                    PreferHelper.setSerializable(TABLENAME, searchKeys)
                    deleteOldSearchDb()
                }.onFailure {
                    it.printStackTrace()
                }

                // Closed outside runCatching, so the cursor is released whether the query
                // succeeded or threw.
                cursor?.close()
            }
            return@withContext searchKeys
        }
    }



    fun clearSearchData(){
        if (isOldSearchDbExist()) {
            deleteOldSearchDb()
        }

        // The legacy database is deleted first, so a later getSearchHistory cannot migrate old
        // keys back in.
        PreferHelper.remove(TABLENAME)
    }

    suspend fun insertKey(searchKey: SearchKey){
        withContext(Dispatchers.IO){
            val searchHistory = getSearchHistory()
            val toMutableList = searchHistory.toMutableList()
            // Removing an equal key and inserting at index 0 moves a repeat search to the front:
            // [b, a, c] plus a gives [a, b, c].
            toMutableList.remove(searchKey)
            toMutableList.add(0,searchKey)
            PreferHelper.setSerializable(TABLENAME, ArrayList(toMutableList))
        }
    }


    private fun isOldSearchDbExist() : Boolean {
        val dbDir = File(File(mApp.filesDir.parentFile, "databases"), "DEJISEARCH")
        var isExist = dbDir.exists()
        if (isExist) {
            var cursor: Cursor? = null
            // Any exception while opening or querying counts as no legacy database.
            isExist = runCatching {
                val database =
                    SearchDbOpenHelper.getInstance().readableDatabase
                cursor = database.rawQuery(
                    "SELECT count(*) FROM sqlite_master WHERE type='table' AND name='SEARCH_KEY'",
                    arrayOf()
                )
                cursor?.count.toSafe() > 0
            }.getOrDefault(false)
            cursor?.close()
        }
        return isExist
    }

    private fun deleteOldSearchDb() {
        runCatching {
            // Deletion only happens when the table check still passes; failures and the delete
            // results are ignored.
            if (isOldSearchDbExist()){
                val dbDir = File(mApp.filesDir.parentFile, "databases")
                File(dbDir, "DEJISEARCH").delete()
                File(dbDir, "DEJISEARCH-journal").delete()
            }
        }
    }
}
