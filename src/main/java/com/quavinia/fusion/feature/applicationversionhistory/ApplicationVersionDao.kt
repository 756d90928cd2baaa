package com.quavinia.fusion.feature.applicationversionhistory

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ApplicationVersionDao {

    @Insert
    fun insert(applicationVersion: ApplicationVersion)

    /**
     * Returns the newest row by uid, or null when the table is empty.
     */
    @Query("SELECT * FROM ApplicationVersion ORDER BY uid DESC LIMIT 1")
    fun getLast(): ApplicationVersion?

    @Query("SELECT * FROM (SELECT * FROM ApplicationVersion ORDER BY uid DESC LIMIT 32) AS T1 ORDER BY uid")
    fun getAll(): List<ApplicationVersion>

}
