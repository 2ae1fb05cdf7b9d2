package com.module.config.utils

import android.app.Activity
import com.google.gson.Gson
import com.module.config.models.TemplateModel
import com.module.max_configs.query.FirebaseQuery

/**
 * The template lists of the eight categories, filled from remote config by initJson.
 */
object DataUtils {
    val dataListAnime = ArrayList<TemplateModel>()
    val dataListAnimal = ArrayList<TemplateModel>()
    val dataListEmoji = ArrayList<TemplateModel>()
    val dataListChibi = ArrayList<TemplateModel>()
    val dataListKid = ArrayList<TemplateModel>()
    val dataListWarrior = ArrayList<TemplateModel>()
    val dataListMeme = ArrayList<TemplateModel>()
    val dataListFood = ArrayList<TemplateModel>()

    /**
     * Refills the list named by name (list_anime ... list_food) from its stored JSON array. A
     * missing or malformed value leaves the list empty.
     */
    fun initJson(name: String, activity: Activity) {
        val target = when (name) {
            "list_anime" -> dataListAnime
            "list_animal" -> dataListAnimal
            "list_emoji" -> dataListEmoji
            "list_chibi" -> dataListChibi
            "list_kid" -> dataListKid
            "list_warrior" -> dataListWarrior
            "list_meme" -> dataListMeme
            "list_food" -> dataListFood
            else -> return
        }
        target.clear()
        try {
            Gson().fromJson(FirebaseQuery.getJsonArray(name, activity), Array<TemplateModel>::class.java)
                ?.let { target.addAll(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
