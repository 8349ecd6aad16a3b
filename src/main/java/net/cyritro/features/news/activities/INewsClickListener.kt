package net.cyritro.features.news.activities

import net.cyritro.global.models.News

/**
 * Clicks on the news cards of the list and of the widget
 */
interface INewsClickListener {
    /**
     * Called with the news item the user tapped
     */
    fun onClickNew(newItem: News?)
}
