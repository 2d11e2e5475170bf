/*
 * Gives page fragments a shared root layout of title container, status-bar spacer and view stub,
 * built once in onCreateView and reused when the view is recreated. onAttach stores the host
 * BetterBaseActivity, onCreate passes the arguments to handleArguments, and onCreateView asks the
 * subclass hooks (hasTitleBar, getTitleConfig, createTitleView, shouldShowStatusBar, initView2)
 * how to fill the layout. observeViewModel wires a view model's loading, title, boolean and
 * integer events to observers, and loading shows a dialog built lazily from the host activity.
 * Clicks pass a throttle check before reaching onViewClick, and several lifecycle callbacks also
 * report to the Sensors Data tracking helpers.
 */
package com.garsalix.frame.base

import com.obrodex.audiototext.utils.CommonUtils
import app.ui.dialog.LoadingDialog
import app.ui.fragment.IgnoreBooleanObserver
import app.ui.fragment.IntegerObserver
import app.ui.fragment.LoadingObserver
import app.ui.fragment.ObserverCallback
import app.ui.fragment.TitleObserver
import app.ui.helpers.DimensionUtils
import lib.frame.core.view.title.PageStateListener
import app.ui.widget.title.TitleConfig

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

import com.garsalix.frame.R
import com.garsalix.frame.views.title.CstTopBar
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

abstract class BetterBaseFragment : Fragment(), View.OnClickListener, PageStateListener {
    /**
     * Root view kept across view recreations; once set, onCreateView only detaches it from its old
     * parent and returns it, without running any build hook again.
     */
    private var cachedRootView: View? = null
    /**
     * Set in onAttach by casting the context, so a host other than BetterBaseActivity throws
     * ClassCastException there, and reading it before onAttach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mActivity: BetterBaseActivity
    /**
     * Kotlin Lazy: the dialog is created on the first showProgress2 or dismissProgress2 call,
     * bound to the activity held at that moment.
     */
    private val loadingDialog = lazy { LoadingDialog(requireBaseActivity()) }
    /**
     * Assigned only on the first onCreateView; calling getTitleRootView before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTitleRootView: FrameLayout
    fun getTitleRootView(): FrameLayout {
        return mTitleRootView
    }

    private lateinit var statusView: View

    /**
     * 将 onActivityResult 转发给当前可见且处于 resumed 状态的子 Fragment
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only children that are both visible and resumed receive the result; hidden or paused
        // children are skipped.
        val fragments = childFragmentManager.fragments
        if (fragments.size == 0) {
            return
        }
        for (fragment in fragments) {
            if (fragment.isVisible && fragment.isResumed) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Observers are bound to the fragment itself rather than viewLifecycleOwner, so they stay
     * active until the fragment is destroyed, not just its view.
     */
    fun <VM : BaseViewModel> observeViewModel(viewModel: VM) {
        viewModel.loadingEvent.observe(this, LoadingObserver(this))
        viewModel.booleanEvent.observe(this, IgnoreBooleanObserver.INSTANCE)
        viewModel.titleEvent.observe(this, TitleObserver.instance)
        viewModel.intEvent.observe(this, IntegerObserver.instance)
    }

    fun <VM : BaseViewModel> bindViewModel(viewModel: VM) = observeViewModel(viewModel)

    /** Same as [observeViewModel]: the view model's loading and messages show on this page. */
    fun <VM : BaseViewModel> observeLoading(viewModel: VM) = observeViewModel(viewModel)

    /** Back was pressed while this page shows; true when the page handled it. */
    open fun onBackPressed(): Boolean = false

    companion object {
        @JvmField
        val TAG: String = BetterBaseFragment::class.java.simpleName
    }

    /**
     * 子类实现此方法，根据不同的传入项，处理不同的 bundle
     */
    open fun handleArguments(arguments: Bundle) { }

    /**
     * 子类需要实现此方法，以初始化视图
     *
     * 只在首次创建根布局时调用，之后复用已创建的根布局
     *
     * Subclasses override either this or [initView] (the state pages' name); by default this
     * hands on to [initView].
     */
    open fun initView2(stubView: ViewStub?, savedInstanceState: Bundle?) = initView(stubView, savedInstanceState)

    /**
     * Runs once, from initView2, with the R.id.view_stup stub of the base layout; the default body
     * does nothing.
     */
    open fun initView(stubView: ViewStub?, savedInstanceState: Bundle?) {}

    /**
     * 是否启用懒加载的模式，默认为false
     */
    open fun isLazyLoadEnabled() = false

    /**
     * When CommonUtils.shouldAllowClick() refuses, onViewClick is skipped but the click is still
     * tracked; in both branches tracking happens after any handling.
     */
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (!CommonUtils.shouldAllowClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        onViewClick(v)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as BetterBaseActivity
    }

    open fun onViewClick(v: View) {}
    open fun getTitleConfig(): TitleConfig? {
        return null
    }

    /**
     * 是否显示标题栏，默认返回true
     *
     * @return true, 显示，默认行为  false 不显示并把标题栏container去掉
     */
    open fun hasTitleBar(): Boolean {
        return true
    }

    /**
     * 创建标题栏，默认返回null，不会创建顶部
     *
     * @param titleContainer 标题栏容器
     */
    open fun createTitleView(layoutInflater: LayoutInflater, titleContainer: FrameLayout?): View? {
        return null
    }

    /**
     * Goes through this fragment's resources, so the fragment must be attached when this is
     * called.
     */
    fun getColor2(id: Int): Int {
        return resources.getColor(id)
    }

    /**
     * When the spacer is shown, this color becomes the background of the whole root view, not just
     * the spacer.
     */
    open fun getStatusBarColor(): Int = -0x1
    open fun isStatusBarVisible(): Boolean = true
    fun requireBaseActivity(): BetterBaseActivity {
        return mActivity
    }

    fun getBaseActivity(): BetterBaseActivity = mActivity

    /**
     * Bound to viewLifecycleOwner, so it may only be called while a view exists, and the observer
     * stops when that view is destroyed.
     */
    fun <T> observeLiveData(liveData: LiveData<T>, call: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner, ObserverCallback(call))
    }

    /**
     * Read once, in onCreateView; defaults to isStatusBarVisible, so subclasses may override
     * either one.
     */
    open fun shouldShowStatusBar(): Boolean {
        return isStatusBarVisible()
    }

    open fun showProgress2() {
        Log.d(TAG, "showProgress() called")
        loadingDialog.value.showLoading()
    }

    /** Shown while the view model's loadingEvent is true (LoadingObserver). */
    open fun showLoading() = showProgress2()

    open fun hideLoading() = dismissProgress2()

    open fun dismissProgress2() {
        Log.d(TAG, "dismissProgress() called")
        loadingDialog.value.dismissLoading()
    }

    /**
     * Closes the host activity, running its shared-element exit transition if one is set.
     */
    override fun finishHostActivity() {
        requireBaseActivity().supportFinishAfterTransition()
    }

    override fun onLoadingStart() {}
    override fun onLoadingEnd() {}
    override fun onEmpty() {}
    override fun onRetry() {}
    open fun onInterceptTouch(ev: MotionEvent?): Boolean {
         return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists; without arguments
        // handleArguments is never called.
        val arguments = arguments
        arguments?.apply {
            handleArguments(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A view can have only one parent, and the cached root may still sit in the previous
        // container, so it is removed first; title, status bar and initView2 are not rerun.
        if (cachedRootView != null) {
            val parent = cachedRootView!!.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(cachedRootView)
            }
        } else {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            cachedRootView = inflater.inflate(R.layout.better_fragment_base, container, false)
            mTitleRootView = cachedRootView!!.findViewById<FrameLayout>(R.id.titleContainer)!!
            //==================标题栏===================
            if (hasTitleBar()) {
                //默认显示标题,
                mTitleRootView.visibility = View.VISIBLE
                // A TitleConfig takes precedence: a CstTopBar of fixed height R.dimen.q135 is
                // added with this fragment as its listener, and createTitleView is asked only when
                // this returns null.
                val titleReq = getTitleConfig()
                if (titleReq != null) {
                    //说明是默认的标题，或者标题栏需求
                    titleReq.listener = this
                    val titleView = CstTopBar(context)
                    val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        resources.getDimensionPixelOffset(R.dimen.q135)
                    )
                    mTitleRootView.addView(titleView, params)
                    titleView.setTitlConfig(titleReq)
                } else {
                    //交给子类创建view
                    val view = createTitleView(inflater, mTitleRootView)
                    if (view != null) {
                        // A view without a parent is added directly; a view that already has one
                        // is moved here only while the container is still empty, otherwise it
                        // stays where it is.
                        if (view.parent == null) {
                            mTitleRootView.addView(
                                view,
                                FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            )
                        } else if (mTitleRootView.childCount == 0) {
                            //已有父布局时先从原父布局移除再添加
                            val vp = view.parent as ViewGroup
                            vp.removeView(view)
                            mTitleRootView.addView(
                                view,
                                FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            )
                        }
                    }
                }
            } else {
                mTitleRootView.visibility = View.GONE
            }
            // The spacer gets the status bar height so content starts below it, and the root
            // background shows through in getStatusBarColor().
            statusView = cachedRootView!!.findViewById<View>(R.id.view_status)!!
            if (shouldShowStatusBar()) {
                statusView.visibility = View.VISIBLE
                val params = statusView.layoutParams
                params.height = DimensionUtils.statusBarHeight
                statusView.layoutParams = params
                cachedRootView!!.setBackgroundColor(getStatusBarColor())
            } else {
                statusView.visibility = View.GONE
                cachedRootView!!.setBackgroundColor(Color.TRANSPARENT)
            }
            // Subclasses inflate their content into this stub inside initView2, which runs only
            // while the root is first built.
            val viewStub = cachedRootView!!.findViewById<ViewStub>(R.id.view_stup)
            initView2(viewStub, savedInstanceState)
        }
        return cachedRootView
    }

    override fun onDestroy() {
        // Dismisses any loading dialog before the fragment goes; this also creates the dialog if
        // it was never shown.
        dismissProgress2()
        super.onDestroy()
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        // Each tracked lifecycle override calls super first, then reports to FragmentTrackHelper.
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }
}
