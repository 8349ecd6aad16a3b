package net.cyritro.features.social.mvvm.fragments.social.adapter

import net.cyritro.global.models.SocialNetwork

/**
 * Tap on a social network row. The adapter reports through onSocialItemClick, which hands the
 * network to onClickSocialItem, the one the screen implements.
 */
interface ISocialItemClickListener {
    fun onClickSocialItem(socialNetwork: SocialNetwork)

    fun onSocialItemClick(socialNetwork: SocialNetwork) {
        onClickSocialItem(socialNetwork)
    }
}
