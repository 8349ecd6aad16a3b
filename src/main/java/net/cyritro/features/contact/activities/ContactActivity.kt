/*
 * Hosts the contact screen. onCreate inflates the layout and reads an optional BaseItem from the
 * launching intent's extras. It uses the item's name as the window title and then puts a
 * ContactFragment built from that item into the contact container. When the intent has no extras
 * at all, only a warning is logged and no fragment is added.
 */
package net.cyritro.features.contact.activities

import android.os.Bundle
import net.cyritro.R
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.contact.fragments.mvvm.view.ContactFragment
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.utils.logs.AppLog

class ContactActivity : BaseActivity() {

    /**
     * Set only from the intent extra. It stays null when the key is absent, yet the fragment is
     * still shown and receives null.
     */
    private var mBaseItem:BaseItem? = null


    //*******************************************************************************************
    //DISPLAY
    //*******************************************************************************************
    /**
     * Display static new instance of the contact fragment.
     */
    private fun showContactFragment(){
        // replace swaps out any fragment already in contactContainer. commitAllowingStateLoss lets
        // the commit go through even after the activity state has been saved.
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.contactContainer, ContactFragment.newInstance(mBaseItem), "ContactFragment")
                .commitAllowingStateLoss()
    }

    //*******************************************************************************************
    //LIFECYCLE
    //*******************************************************************************************
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact)

        val mainExtras = this.intent.extras

        if(mainExtras!=null){
            if(mainExtras.containsKey(BASE_INFO_ITEM)){
                mBaseItem = mainExtras.getParcelable(BASE_INFO_ITEM)
                title = mBaseItem?.name
            }

            showContactFragment()
        }else{
            AppLog.w(TAG, "onCreate: ContactActivity parameters are null")
        }
    }


    companion object {
        const val TAG = "ContactActivity"
        const val BASE_INFO_ITEM = "mBaseInfoItem"
    }
}
