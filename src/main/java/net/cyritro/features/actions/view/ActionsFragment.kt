/*
 * Shows the user's action buttons as an overlay that fans them out from the close button and
 * gathers them back before leaving. onCreateView reads the buttons from UserInfoDataModel and
 * sends taps on the backdrop and close button to closeActions. onViewCreated then calls
 * setActionButtons, which filters the list, picks a fixed slot layout from mIds by button count,
 * binds each slot and schedules its fly-out. closeActions runs the reverse through resetToCenter
 * and pops the host's back stack once the last slot is hidden; mIsAnimating, shared by both paths,
 * makes a close during the opening phase skip the collapse. While resumed, the host's toolbar is
 * hidden and the drawer lock mode changed, and both are restored on pause.
 */
package net.cyritro.features.actions.view

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import java.util.HashMap

import net.cyritro.R
import net.cyritro.databinding.FragmentActionsBinding
import net.cyritro.features.actions.ActionButton
import net.cyritro.features.actions.listener.IActionsClickListener
import net.cyritro.features.base.BaseFragment
import net.cyritro.features.home.activities.mvvm.view.HomeActivity
import net.cyritro.global.datamodels.UserInfoDataModel
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.CustomBounceInterpolator
import net.cyritro.libuniversiacore.Global
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.views.DuoDrawerLayout

class ActionsFragment : BaseFragment(), IActionsClickListener {

    /**
     * Set to this fragment only when the user info has action buttons; slot taps forward to it, so
     * while it is null they do nothing.
     */
    private var mActionsClickListener: IActionsClickListener? = null
    private lateinit var mBinding: FragmentActionsBinding
    private var mContext: Context? = null
    /**
     * Button definitions from the user info, filtered in place by filterAppIos, or null when the
     * user info has none. Item i is bound to slot i of the chosen layout.
     */
    private var buttonsData: MutableList<BaseItem>? = null
    /**
     * True from the start of the fly-out until 550 ms later; closeActions reads it to choose
     * between the collapse animation and an immediate pop.
     */
    private var mIsAnimating = false
    private lateinit var toolbar: Toolbar
    private var duoDrawerLayout: DuoDrawerLayout? = null
    /**
     * Keys are button counts 1 to 5. Any other count has no layout, so nothing is shown and
     * closing pops at once.
     */
    private val mIds: MutableMap<Int, List<ActionButton>> = HashMap<Int, List<ActionButton>>().apply {
        this[1] = listOf(*mIdsOneItem)
        this[2] = listOf(*mIdsTwoItem)
        this[3] = listOf(*mIdsThreeItem)
        this[4] = listOf(*mIdsFourItem)
        this[5] = listOf(*mIdsFiveItem)
    }

    private fun closeActions()  {
        // With no data, a button count that has no slots, or while buttons are still flying out,
        // the fragment is closed at once with no collapse animation.
        if (buttonsData != null && !mIsAnimating){
            // The layout is looked up by count again, so it matches the one used to open only if
            // the list size has not changed since.
            val list = mIds[buttonsData!!.size]
            if (list != null) {
                list.forEachIndexed { i, b ->
                    b.position = i
                    // Every slot starts collapsing together after 350 ms; the position set above
                    // lets resetToCenter tell which slot is last, and only that one pops the back
                    // stack.
                    Handler(Looper.getMainLooper()).postDelayed({
                        resetToCenter(mBinding.root.findViewById<View>(b.idContainer), b.position, list.size)
                    }, 350)
                }
            } else if (getHomeActivity() != null && isResumed) {
                // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry, not just
                // this fragment; the isResumed check skips the pop once the fragment has paused.
                getHomeActivity()?.supportFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }else{
            if (getHomeActivity() != null && isResumed){
                getHomeActivity()?.supportFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

    // Drops "app" destinations that have no package to launch
    private fun filterAppIos(): MutableList<BaseItem>?{
       buttonsData?.let{
            // Walking indices from the end means a removal only shifts items already visited.
            // Example: with [A, B] where only A is an app with no package, index 1 is kept, then
            // index 0 is removed, leaving [B].
            for(i in it.indices.reversed()){
                val data = buttonsData?.get(i)
                if (data?.destinyType == "app") {
                    if (data.packageApp.isNullOrEmpty()) {
                        buttonsData?.remove(data)
                    }
                }
            }
        }
        return buttonsData
    }

    private fun getHomeActivity(): HomeActivity?{
        // A null activity gives null, but a host of another activity type makes the cast throw
        // ClassCastException.
        return (activity as HomeActivity?)
    }

    private fun hideToolbar() {
        // Paired with the 0 passed in showToolbar, so this lock mode holds only while the fragment
        // is resumed.
        duoDrawerLayout?.setDrawerLockMode(1)
        toolbar.animate()?.translationY(-toolbar.height.toFloat())?.alpha(0f)?.setDuration(250)
    }

    private fun moveViewToPosition(b: View){
        // Putting the view on the close button leaves its translation equal to the offset from its
        // laid-out spot, so animating translation to 0 flies it out to its slot. Example: laid out
        // at x=400 with the button at x=100 gives translationX -300, animated to 0.
        b.x = mBinding.imgCloseActions.x
        b.y = mBinding.imgCloseActions.y
        b.visibility = View.VISIBLE
        b.alpha = 0f
        b.animate()
                .translationY(0f)
                .translationX(0f)
                .alpha(1f)
                .setDuration(300)
                .setListener(object : Animator.AnimatorListener{
                    override fun onAnimationRepeat(animation: Animator) {

                    }
                    // The bounce starts only after the 300 ms move ends and loads its animation
                    // with the context saved in onAttach.
                    override fun onAnimationEnd(animation: Animator) {
                        val bounceAnimation: Animation = AnimationUtils.loadAnimation(mContext, R.anim.bounce)
                        bounceAnimation.interpolator = CustomBounceInterpolator(0.3, 15.0)
                        b.startAnimation(bounceAnimation)
                    }
                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationStart(animation: Animator) {

                    }

                })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Logs the tap, removes the overlay through the host's popBackStack, then has the host open
     * the widget bound to the button.
     */
    override fun onClickAction(actionButton: ActionButton) {
        logAnalytics(Bundle(), "navMenuActions")
        if (getHomeActivity() != null) {
            getHomeActivity()?.popBackStack()
            getHomeActivity()?.onClickWidget(actionButton.widget, "actionButton",false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_actions, container, false)

        // Requires the host to be a HomeActivity holding a toolbar view; otherwise the !! throws
        // while the view is created.
        toolbar = getHomeActivity()?.findViewById<Toolbar>(R.id.toolbar)!!
        duoDrawerLayout = getHomeActivity()?.findViewById<DuoDrawerLayout>(R.id.mDuoDrawerLayout)

        mBinding.rlActionsContainer.setOnClickListener(object : OnSafeClickListener(){
            override fun onSafeClick(v: View) {
                closeActions()
            }
        })

        mBinding.imgCloseActions.setOnClickListener(object : OnSafeClickListener(){
            override fun onSafeClick(v: View) {
                closeActions()
            }
        })

        val userInfo = UserInfoDataModel.getInstance().userInfo
        if (userInfo?.actionButtons != null) {
            setActionItemClickListener(this)
            buttonsData = userInfo.actionButtons
        }

        // The backdrop is semi-transparent black in dark mode and semi-transparent white
        // otherwise.
        if (Global.isDarkModeEnabled(getHomeActivity())) {
            mBinding.rlActionsContainer.setBackgroundColor(Color.parseColor("#9a000000"))
        } else {
            mBinding.rlActionsContainer.setBackgroundColor(Color.parseColor("#9aFFFFFF"))
        }
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        // The toolbar hidden in onResume comes back whenever this fragment pauses, and is hidden
        // again if it resumes.
        showToolbar()
    }

    override fun onResume() {
        super.onResume()
        hideToolbar()
    }

    private fun resetToCenter(view: View, position: Int, listSize: Int) {
        // Sets translation to minus the offset from the close button, so the view slides onto it
        // in 300 ms; this starts from the zero translation a slot has after its fly-out.
        view.animate().translationY(-(view.y - mBinding.imgCloseActions.y)).translationX(-(view.x - mBinding.imgCloseActions.x)).setDuration(300)
        // At 400 ms, just after the slide, the view is hidden; for the last slot this is about 750
        // ms after the tap that called closeActions.
        Handler(Looper.getMainLooper()).postDelayed({
            view.visibility = View.INVISIBLE
            if (position == listSize - 1 && getHomeActivity() != null && isResumed)
                getHomeActivity()?.supportFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }, 400)
    }

    private fun setActionButtons(){
        // Filtering runs before the count lookup, so dropped app entries change the layout: four
        // buttons with one dropped use the three-slot layout.
        buttonsData = filterAppIos()
        if (buttonsData != null){
            val listButtons = mIds[buttonsData!!.size]
            // The flag stops a second call from binding and animating the slots again while they
            // are flying out.
            if (listButtons != null && !mIsAnimating) {
                mIsAnimating = true
                listButtons.forEachIndexed { i, b ->
                    b.widget = buttonsData?.get(i)
                    (mBinding.root.findViewById<View>(b.idTxt) as TextView).text = buttonsData?.get(i)?.name
                    BitmapsUtils.GlideLoadImage(getHomeActivity(), buttonsData?.get(i)?.icon, null, mBinding.root.findViewById(b.idImg), null, null, false, false, null)

                    // The container's content description carries the button name for
                    // accessibility services.
                    mBinding.root.findViewById<LinearLayout>(b.idContainer).contentDescription = buttonsData?.get(i)?.name

                    mBinding.root.findViewById<AppCompatImageButton>(b.idImg).setOnClickListener(object : OnSafeClickListener(){
                        override fun onSafeClick(v: View){
                            mActionsClickListener?.onClickAction(b)
                        }
                    })

                    // Staggers the fly-out by 100 ms per slot: with three buttons the moves start
                    // at 100, 200 and 300 ms and end at 400, 500 and 600 ms.
                    val delay = (i + 1) * 100
                    AppLog.i("bumping", delay.toString())
                    Handler(Looper.getMainLooper()).postDelayed({
                        moveViewToPosition(mBinding.root.findViewById<View>(b.idContainer))
                    }, delay.toLong())
                }
            }
            // Posted whenever data exists, even when no layout matched. With five buttons the last
            // one starts at 500 ms, so it is still moving when the flag clears.
            Handler(Looper.getMainLooper()).postDelayed({
                mIsAnimating = false
            }, 550)
        }
    }

    private fun setActionItemClickListener(actionItemClickListener: IActionsClickListener) {
        mActionsClickListener = actionItemClickListener
    }

    private fun showToolbar() {
        duoDrawerLayout?.setDrawerLockMode(0)
        toolbar.animate()?.translationY(0f)?.alpha(1f)?.setDuration(250)
    }

    companion object {
        /**
         * Each array lists, in display order, the container, image and text ids of the slots used
         * for that count, drawn from the same five slots: two buttons use slots 3 and 2, three use
         * 4, 1 and 5.
         */
        private val mIdsOneItem = arrayOf(ActionButton(0, R.id.llAction1, R.id.imgButtonAction1, R.id.tvAction1))
        private val mIdsTwoItem = arrayOf(ActionButton(0, R.id.llAction3, R.id.imgButtonAction3, R.id.tvAction3), ActionButton(1, R.id.llAction2, R.id.imgButtonAction2, R.id.tvAction2))
        private val mIdsThreeItem = arrayOf(ActionButton(0, R.id.llAction4, R.id.imgButtonAction4, R.id.tvAction4), ActionButton(1, R.id.llAction1, R.id.imgButtonAction1, R.id.tvAction1), ActionButton(2, R.id.llAction5, R.id.imgButtonAction5, R.id.tvAction5))
        private val mIdsFourItem = arrayOf(ActionButton(0, R.id.llAction4, R.id.imgButtonAction4, R.id.tvAction4), ActionButton(1, R.id.llAction3, R.id.imgButtonAction3, R.id.tvAction3), ActionButton(2, R.id.llAction2, R.id.imgButtonAction2, R.id.tvAction2), ActionButton(3, R.id.llAction5, R.id.imgButtonAction5, R.id.tvAction5))
        private val mIdsFiveItem = arrayOf(ActionButton(0, R.id.llAction4, R.id.imgButtonAction4, R.id.tvAction4), ActionButton(1, R.id.llAction3, R.id.imgButtonAction3, R.id.tvAction3), ActionButton(2, R.id.llAction1, R.id.imgButtonAction1, R.id.tvAction1), ActionButton(3, R.id.llAction2, R.id.imgButtonAction2, R.id.tvAction2), ActionButton(4, R.id.llAction5, R.id.imgButtonAction5, R.id.tvAction5))
        const val TAG = "ActionsFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exposes the backdrop, whose tap closes the overlay, to accessibility services.
        mBinding.rlActionsContainer.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        // Runs after onCreateView has loaded buttonsData, which setActionButtons reads.
        setActionButtons()
    }

}
