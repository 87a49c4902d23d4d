/*
 * Room type converters store item lists, delivery time lists, schedules and order summary lists as
 * Gson JSON text in single columns and read them back. Each save method pairs with a restore
 * method of the matching type. The anonymous TypeToken subclasses carry the generic element type
 * that Gson needs to rebuild typed lists instead of untyped ones.
 */
package com.calsalia.cocacolaswarm.carrier.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * Converters to save and restore lists and objects as JSON strings
 */


class Converters {

    @TypeConverter
    fun restoreListItem(listOfString: String): MutableList<Item> {
        return GsonBuilder().create().fromJson(listOfString, object : TypeToken<MutableList<Item>>() {}.type)
    }

    @TypeConverter
    fun saveListItem(list: MutableList<Item>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun restorEstimatedDeliveryTimes(estimatedDeliveryTimes: String): List<EstimatedDeliveryTimes> {
        return Gson().fromJson(estimatedDeliveryTimes, object : TypeToken<List<EstimatedDeliveryTimes>>() {}.type)
    }

    @TypeConverter
    fun saveEstimatedDeliveryTimes(estimatedDeliveryTimes: List<EstimatedDeliveryTimes>): String {
        return Gson().toJson(estimatedDeliveryTimes)
    }

    @TypeConverter
    fun saveSchedule(s: Schedule): String {
        return Gson().toJson(s)
    }

    @TypeConverter
    fun restoreSchedule(s: String): Schedule {
        return GsonBuilder().create().fromJson(s, Schedule::class.java)
    }

    /**
     * A null column value passes through, since Gson's fromJson returns null for null input.
     */
    @TypeConverter
    fun restoreOrderSummaryItem(listOfString: String?): List<OrderSummaryItem>? {
        return Gson().fromJson(listOfString, object : TypeToken<List<OrderSummaryItem?>?>() {}.type)
    }

    /**
     * A null list is written as the JSON text null, which restoreOrderSummaryItem reads back as
     * null.
     */
    @TypeConverter
    fun saveOrderSummaryItem(list: List<OrderSummaryItem?>?): String {
        return Gson().toJson(list)
    }
}
