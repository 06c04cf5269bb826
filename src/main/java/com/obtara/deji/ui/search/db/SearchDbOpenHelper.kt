package com.obtara.deji.ui.search.db

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.obtara.basemodule.mApp

/**
 * The legacy search history database "DEJISEARCH" (table SEARCH_KEY: _id, KEY). It is only read to
 * move old keys into preferences (SearchDataUtil), then deleted.
 */
class SearchDbOpenHelper private constructor() :
    SQLiteOpenHelper(mApp, "DEJISEARCH", null, 1) {

    companion object {
        @Volatile
        private var instance: SearchDbOpenHelper? = null

        @JvmStatic
        fun getInstance(): SearchDbOpenHelper =
            instance ?: synchronized(this) { instance ?: SearchDbOpenHelper().also { instance = it } }
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS ${SearchDataUtil.TABLENAME} (_id INTEGER PRIMARY KEY AUTOINCREMENT, `KEY` TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
