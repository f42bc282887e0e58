/*
 * Base fragment that builds its view binding by reflection from the subclass's type argument and
 * offers a reusable empty-state view. onCreateView runs onBeforeCreateView, creates the binding,
 * stores its root in contentView, then calls initFragmentLayout, where subclasses set up their
 * views. The fragment registers with the app event bus in onCreate and unregisters and drops the
 * binding in onDestroy. It also tracks whether it is resumed in isFrontFragment and routes
 * activity starts and the loading dialog through app resources.
 */
package com.norrevex.yiper.base

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.Nullable
import androidx.viewbinding.ViewBinding
import com.norrevex.base.BaseApplication
import com.norrevex.base.ui.BaseFragment
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.view.CommonEmptyView
import com.norrevex.yiper.data.event.YiperEventAppOverdueSession
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.norrevex.util.DensityUtils
import com.norrevex.util.NetworkUtils
import java.lang.reflect.ParameterizedType

abstract class YiperBindingFragment<VB : ViewBinding> : BaseFragment() {

    companion object {
        private const val TAG = "YiperBindingFragment"
    }

    /**
     * Set in onCreateView and cleared in onDestroy; binding throws while this is null.
     */
    private var viewBinding: VB? = null

    // 通用空视图
    private var commonEmptyView: CommonEmptyView? = null

    /**
     * Throws IllegalStateException before onCreateView, after onDestroy, or when binding creation
     * failed.
     */
    val binding: VB
        get() = if (viewBinding != null) viewBinding as VB else throw IllegalStateException("error YiperBindingFragment getBinding is null")

    /**
     * True between onResume and onPause.
     */
    protected var isFrontFragment = false

    /**
     * The cast throws ClassCastException when the host activity is not a YiperActivity.
     */
    protected open fun getCCActivity(): YiperActivity {
        return requireActivity() as YiperActivity
    }

    protected abstract fun initFragmentLayout()

    /**
     * Fixed at 0 and final; the view comes from the binding created in onCreateView instead.
     */
    final override fun contentViewId(): Int {
        return 0
    }

    // 沿继承链找到直接继承本类的子类，读取其泛型参数 VB 并反射调用 inflate
    private fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB {
        // Climbs to the class that directly extends this one; for B : A and A :
        // YiperBindingFragment<FooBinding>, the loop stops at A and reads FooBinding.
        var target: Class<*> = javaClass
        while (target.superclass != YiperBindingFragment::class.java) {
            target = target.superclass
        }
        return when (val superClass = target.genericSuperclass) {
            is ParameterizedType -> {
                // Calls the static inflate(LayoutInflater, ViewGroup, boolean) that generated view
                // binding classes provide, passing false so the root is not attached to the
                // container here.
                val vbClass = superClass.actualTypeArguments[0] as Class<*>
                try {
                    val method =
                        vbClass.getMethod(
                            "inflate",
                            LayoutInflater::class.java,
                            ViewGroup::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                    method.invoke(null, inflater, container, false) as VB
                } catch (e: Exception) {
                    // Any reflection failure, including a missing inflate method, surfaces as this
                    // IllegalStateException.
                    throw IllegalStateException("error YiperBindingFragment createViewBinding check <VB : ViewBinding>")
                }
            }
            else -> {
                throw IllegalStateException("error YiperBindingFragment createViewBinding check <VB : ViewBinding>")
            }
        }
    }

    open fun onBeforeCreateView(inflater: LayoutInflater, parent: ViewGroup?) {}

    final override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        onBeforeCreateView(inflater, parent)
        // Exceptions are caught here, so when creation fails the binding read on the next line
        // throws the "getBinding is null" IllegalStateException instead.
        try {
            viewBinding = createViewBinding(inflater, parent)
        } catch (ignored: Exception) {
        }
        contentView = binding.root
        // Runs after contentView is set, so subclasses can use binding and contentView inside
        // initFragmentLayout.
        initFragmentLayout()
        return contentView
    }

    private fun innerAddCommonEmptyView(parent: ViewGroup) {
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Index childCount adds the view as the last child, drawn above its siblings, filling the
        // parent in both directions.
        parent.addView(commonEmptyView, parent.childCount, layoutParams)
    }

    protected fun dp2px(dpValue: Float): Int {
        return DensityUtils.dp2px(BaseApplication.getAppContext(), dpValue)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 注册eventBus
        YiperApplication.eventBus.register(this)
    }

    override fun onDestroy() {
        //反注册eventBus
        YiperApplication.eventBus.unregister(this)
        // After this, any read of binding throws.
        viewBinding = null
        super.onDestroy()
    }

    /**
     * Only hides the view; it stays in its parent and the next show reuses it.
     */
    protected fun hideCommonEmptyView() {
        commonEmptyView?.let {
            it.visibility = View.GONE
        }
    }

    protected fun showCommonEmptyView(
        containerView: ViewGroup,
        @DrawableRes icon: Int,
        text: String,
        @Nullable buttonText: String?,
        @Nullable listener: View.OnClickListener?,
        isCheckNetwork: Boolean
    ): CommonEmptyView {
        var iconEmpty = icon
        var textEmpty = text
        // When a check is requested and no network is available, the network-error icon and text
        // replace the given ones; the button text and listener pass through unchanged.
        if (isCheckNetwork && !NetworkUtils.isNetworkAvailable(activity)) {
            iconEmpty = R.drawable.yiper_drawable_ic_empty_network
            textEmpty = getString(R.string.yiper_string_network_error)
        }
        return showCommonEmptyView(containerView, iconEmpty, textEmpty, buttonText, listener)
    }

    protected fun showCommonEmptyView(containerId: Int,
                                      @DrawableRes icon: Int, text: String): CommonEmptyView {
        // Looks up the container by id, casts it to ViewGroup and shows no button.
        return showCommonEmptyView(
            findViewById(containerId) as ViewGroup,
            icon, text, null, null
        )
    }

    protected fun showCommonEmptyView(
        containerView: ViewGroup,
        @DrawableRes icon: Int,
        text: String,
        @Nullable buttonText: String? = null,
        @Nullable listener: View.OnClickListener? = null
    ): CommonEmptyView {
        // One view is shared across calls. The first call creates it, stores it and adds it to
        // containerView; a detached view is re-added, and one attached elsewhere is moved. Calling
        // with container A and then B moves the same instance from A to B.
        var commonEmptyView = commonEmptyView
        if (commonEmptyView == null) {
            commonEmptyView = CommonEmptyView(activity)
            this.commonEmptyView = commonEmptyView
            innerAddCommonEmptyView(containerView)
        } else {
            val parentView = commonEmptyView.parent
            if (parentView == null) {
                innerAddCommonEmptyView(containerView)
            } else if (parentView !== containerView) {
                (parentView as ViewGroup).removeView(commonEmptyView)
                innerAddCommonEmptyView(containerView)
            }
        }

        // Visibility is reset on every call, so a view hidden by hideCommonEmptyView shows again.
        commonEmptyView
            .setIcon(icon)
            .setText(text)
            .setButton(buttonText,listener)
            .visibility = View.VISIBLE

        return commonEmptyView
    }

    /**
     * Detaches the view but keeps the reference, so the next show re-adds the same instance.
     */
    protected fun removeCommonEmptyView() {
        if (commonEmptyView != null && commonEmptyView!!.parent != null) {
            val parent = commonEmptyView!!.parent
            (parent as ViewGroup).removeView(commonEmptyView)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: YiperEventAppOverdueSession) {
    }

    override fun onPause() {
        super.onPause()
        isFrontFragment = false
    }

    override fun onResume() {
        super.onResume()
        isFrontFragment = true
    }

    open fun refreshFragment() {
    }

    open fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    override fun onFragmentVisibleToUser(isVisibleToUser: Boolean) {
        super.onFragmentVisibleToUser(isVisibleToUser)
    }

    /**
     * The default loading text comes from yiper_string_loading.
     */
    override fun showLoadingDlg() {
        showLoadingDlg(getString(R.string.yiper_string_loading))
    }

    fun startActivity(
        intent: Intent,
        enterAnim: Int,
        exitAnim: Int
    ) {
        // Calls super directly; calling this.startActivity(intent) would go to the override below,
        // which calls back here without end.
        super.startActivity(intent)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
    }

    /**
     * Every plain start goes through the three-argument overload with the slide-in and slide-out
     * animation ids.
     */
    override fun startActivity(intent: Intent) {
        startActivity(
            intent, R.anim.yiper_anim_slide_in_right,
            R.anim.yiper_anim_slide_out_right
        )
    }

}
